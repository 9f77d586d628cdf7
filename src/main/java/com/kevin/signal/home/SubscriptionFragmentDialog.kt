/*
 * Builds a confirm dialog for the strategy selected in the parent fragment's HomeViewModel.
 * Confirming opens the full subscriptions screen whichever strategy is shown, and cancel only
 * dismisses.
 */
package com.kevin.signal.home

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.kevin.signal.home.model.HomeViewModel
import com.kevin.signal.home.other.TradAllActivity

/**
 * Opened from a strategy row while no signal subscription is on offer: shows the tapped strategy
 * and leads to the trading subscriptions screen.
 */
class SubscriptionFragmentDialog : DialogFragment() {
    // HomeFragment shows this dialog with its childFragmentManager, so it is the parent.
    private val viewModel: HomeViewModel by viewModels({ requireParentFragment() })

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Read each time the dialog is built, so a rebuilt dialog shows the current selection. A
        // null strategy leaves the title unset and the description empty.
        val strategy = viewModel.selectedStrategy
        return AlertDialog.Builder(requireContext())
            .setTitle(strategy?.title)
            .setMessage(getString(R.string.res_sub_dialog_message, strategy?.description ?: ""))
            .setNegativeButton(R.string.res_dialog_cancel, null)
            .setPositiveButton(R.string.res_sub_dialog_open) { _, _ ->
                TradAllActivity.start(requireContext())
            }
            .create()
    }
}
