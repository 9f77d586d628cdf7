/*
 * Screens extend this for one lazily made loading dialog, reused across show and hide calls, and
 * for a status-bar choice that subclasses can override.
 */
package com.kevin.common.base

import com.kevin.common.R
import dialog.LoadingDialog
import me.imid.swipebacklayout.lib.app.SwipeBackActivity
import util.StatusBarUtil

/**
 * Base of every screen: swipe-back to close, the loading dialog and the status-bar modes.
 */
abstract class BaseActivity : SwipeBackActivity() {

    /**
     * 加载等待框
     */
    private var progressDialog: LoadingDialog? = null

    fun showProgressDialog() {
        // A finishing screen shows no dialog, since its window may already be gone.
        if (isFinishing) return
        progressDialog = progressDialog ?: LoadingDialog(this, R.style.CustomDialog)
        progressDialog?.show()
    }

    fun hideProgressDialog() {
        // Skipped after destruction, so the dialog is not dismissed then.
        if (isDestroyed) return
        progressDialog?.dismiss()
    }

    /**
     * 状态栏图标: true 深色 (浅色状态栏), false 浅色
     */
    open fun initStatusBar(isLight: Boolean) {
        if (isLight) StatusBarUtil.setStatusBarLightMode(this) else setMerBarWhite()
    }

    /**
     * 设置导航栏、状态栏为白色
     */
    open fun setMerBarWhite() {
        StatusBarUtil.setStatusBarDarkMode(this)
    }
}
