/*
 * Returning true marks the press as handled, so the view's default action never runs.
 */
package navigation

import android.view.View

/**
 * Consumes a long press on a bottom-navigation item, so no tooltip shows.
 */
class LongClickListener : View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean = true
}
