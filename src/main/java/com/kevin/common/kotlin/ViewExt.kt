/*
 * Either call overwrites any earlier visibility; INVISIBLE is never set here.
 */
package com.kevin.common.kotlin

import android.view.View

/**
 * Shows the view when visible is true; otherwise it is GONE and takes no room in the layout.
 */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
