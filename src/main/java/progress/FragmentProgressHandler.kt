/*
 * Wraps one fragment, and each event calls its show or hide method. HIDE is applied even when the
 * fragment is not showing, so a dialog left open is still closed.
 */
package progress

import com.kevin.common.base.BaseFragment
import com.kevin.signal.model.model.ProgressStates

/**
 * Shows or hides a fragment's loading dialog on a ProgressStates event; only a fragment on screen
 * shows it.
 */
class FragmentProgressHandler(private val fragment: BaseFragment<*>) {

    fun onProgress(state: ProgressStates) {
        when (state) {
            ProgressStates.SHOW -> if (fragment.isFragmentShowing()) fragment.showProgressDialog()
            ProgressStates.HIDE -> fragment.hideProgressDialog()
        }
    }
}
