/*
 * Helper that pops up a plain message dialog whose single OK button only dismisses it.
 */
package com.kevin.signal.home.adapter

import android.view.View
import androidx.appcompat.app.AlertDialog

/**
 * Shows tip in full in a dialog over the screen that holds view; the list cuts it short.
 */
fun showTipDialog(view: View, tip: String?) {
    AlertDialog.Builder(view.context)
        .setMessage(tip)
        .setPositiveButton(android.R.string.ok, null)
        .show()
}
