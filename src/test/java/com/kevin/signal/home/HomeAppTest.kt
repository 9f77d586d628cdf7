/*
 * Each helper reaches a Home screen the way a user does and waits until its data is in before
 * returning, so later steps tap rows that exist. started turns the most recent activity start into
 * a running, tracked activity, and openDetail and openTradAll build on it.
 */
package com.kevin.signal.home

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.kevin.signal.AppTestSupport
import com.kevin.signal.MainActivity
import com.kevin.signal.home.other.TradAllActivity
import com.kevin.signal.home.other.TradDeatilActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import stubhost.Host

/**
 * The Home tab's tests start the app as a user does and reach each screen the way the app opens
 * it; these are the steps they share.
 */
abstract class HomeAppTest : AppTestSupport() {

    /** The Home page of the main screen, once its strategies and signal cards are in. */
    protected fun homeOf(main: MainActivity): HomeFragment {
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
        // Waits up to 8000 ms for both the card data and at least one laid-out strategy row, since
        // the tap helpers click view holders.
        assertTrue(settleUntil({ home.topAdapter.data.isNotEmpty() && home.mViewBinding.recyclerView.childCount > 0 }, 8000))
        return home
    }

    /**
     * Only laid-out positions have a view holder; an off-screen position fails on the !!.
     */
    protected fun row(list: RecyclerView, position: Int): View =
        list.findViewHolderForAdapterPosition(position)!!.itemView

    /** Taps a strategy row; returns the dialog the tap opened, under the tag it was shown with. */
    protected fun tapStrategy(home: HomeFragment, position: Int, tag: String): AlertDialog {
        row(home.mViewBinding.recyclerView, position).performClick()
        settle(200)
        // The dialog is shown from the HomeFragment, so it is looked up in the child fragment
        // manager. A different tag gives null and fails the assertion.
        val dialog = home.childFragmentManager.findFragmentByTag(tag) as DialogFragment?
        assertNotNull("no $tag", dialog)
        return dialog!!.dialog as AlertDialog
    }

    /** The strategy detail of a row, opened as a user does: row tap, then the dialog's button. */
    protected fun openDetail(main: MainActivity, position: Int): TradDeatilActivity {
        val dialog = tapStrategy(homeOf(main), position, "BuyingSignalsFragmentDialog")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        return started(main) as TradDeatilActivity
    }

    /** The trading subscriptions screen with its rows in. */
    protected fun openTradAll(main: MainActivity): TradAllActivity {
        TradAllActivity.start(main)
        val tradAll = started(main) as TradAllActivity
        // Waits until three rows are laid out, one per trading strategy product.
        assertTrue(settleUntil({ tradAll.mDataBinding.recyclerView.childCount == 3 }, 5000))
        return tradAll
    }

    protected fun started(from: Activity): Activity = track(Host.followStart(from)).get()
}
