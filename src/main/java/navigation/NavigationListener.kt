/*
 * Registered for both selection and reselection. onNavigationItemSelected finds the picked item's
 * index in the menu and sets the pager to it, returning true so the item shows as selected.
 */
package navigation

import android.view.MenuItem
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.kevin.signal.MainActivity

/**
 * Moves the main screen's pager to the page of the picked bottom-navigation item (the items are
 * in page order). Reselecting the shown item changes nothing.
 */
class NavigationListener(private val activity: MainActivity) :
    BottomNavigationView.OnNavigationItemSelectedListener,
    BottomNavigationView.OnNavigationItemReselectedListener {

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val menu = activity.mDataBinding.mNavigationView.menu
        for (i in 0 until menu.size()) {
            if (menu.getItem(i).itemId == item.itemId) {
                activity.mDataBinding.mViewPager.currentItem = i
                return true
            }
        }
        // An id not found in the menu leaves the pager alone and returns false, so the item is not
        // marked selected.
        return false
    }

    override fun onNavigationItemReselected(item: MenuItem) {
    }
}
