/*
 * Sets a data-bound layout as the activity content, then runs subclass hooks in a fixed order:
 * initView, setListener, initData.
 */
package com.kevin.common.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * 带dataBinding的BaseActivity
 */
abstract class BaseDActivity<D : ViewDataBinding> : BaseActivity() {

    lateinit var mDataBinding: D

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding = DataBindingUtil.setContentView(this, initLayout())
        // The lifecycle owner lets LiveData bound in the layout update the views while the
        // activity is active.
        mDataBinding.lifecycleOwner = this
        initStatusBar(true)
        initView()
        setListener()
        initData()
    }

    @LayoutRes
    abstract fun initLayout(): Int

    abstract fun initView()

    open fun setListener() {}

    open fun initData() {}
}
