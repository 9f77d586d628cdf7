/*
 * Confirm-dialog callbacks for the bot screen: confirming opens the Google shop subscription route
 * with no transition animation; declining does nothing.
 */
package com.kevin.signal.bot

import dialog.ConfirmDialogListener
import router.RouteLauncher

class SubscribeDialogListener(private val fragment: BotFragment) : ConfirmDialogListener {

    override fun clickPositive() {
        RouteLauncher.getInstance()
            .build("/setting/SubGoogleShopActivity")
            .withTransition(0, 0)
            .navigation(fragment.requireContext())
    }

    override fun clickNegative() {
    }

}
