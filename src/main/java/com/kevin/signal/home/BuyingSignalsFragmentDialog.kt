/*
 * Builds a confirm dialog from what the parent fragment's HomeViewModel already holds: the
 * selected strategy and the first subscription offered. Confirming starts the strategy detail
 * activity. Nothing is fetched here, so the view model must be filled before the dialog is shown.
 */
package com.kevin.signal.home

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.kevin.signal.home.model.HomeViewModel
import com.kevin.signal.home.other.TradDeatilActivity

/**
 * Opened from a strategy row while the real-signal subscription is on offer: shows the tapped
 * strategy with that offer and opens the strategy's detail screen, which leads to its signals.
 */
class BuyingSignalsFragmentDialog : DialogFragment() {
    // HomeFragment shows this dialog with its childFragmentManager, so it is the parent.
    private val viewModel: HomeViewModel by viewModels({ requireParentFragment() })

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val strategy = viewModel.selectedStrategy
        // This is null when the status has not arrived or lists no subscriptions, and the message
        // then gets an empty title and price.
        val offer = viewModel.subscriptionStatus.value?.allSubscriptions?.firstOrNull()
        // A null strategy still yields a dialog, untitled and with an empty description, whose
        // open button then does nothing.
        return AlertDialog.Builder(requireContext())
            .setTitle(strategy?.title)
            .setMessage(getString(R.string.res_buying_dialog_message, strategy?.description ?: "",
                offer?.title ?: "", offer?.price ?: ""))
            .setNegativeButton(R.string.res_dialog_cancel, null)
            .setPositiveButton(R.string.res_buying_dialog_open) { _, _ ->
                strategy?.let { TradDeatilActivity.start(requireContext(), it) }
            }
            .create()
    }
}
