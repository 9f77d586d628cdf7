/*
 * Fragment base that inflates a data-bound layout once, runs subclass hooks and tracks whether the
 * fragment is showing. The view is created only when initLayout differs from NO_LAYOUT, so with
 * NO_LAYOUT there is no view and mViewBinding stays uninitialized. onViewCreated runs initView and
 * setListener and subscribes to ProgressStates events. onResume calls initData once and then
 * onFragmentShow, which pairs with onFragmentHide from onPause. The loading dialog is created
 * lazily and reused.
 */
package com.kevin.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import bus.EventBus
import com.kevin.common.R
import com.kevin.signal.model.model.ProgressStates
import dialog.LoadingDialog
import util.StatusBarUtil
import progress.FragmentProgressHandler
import progress.ObservableCallback

abstract class BaseFragment<D : ViewDataBinding> : Fragment() {

    /**
     * Kept after the view is destroyed, so a later onCreateView returns the same view and binding.
     */
    private var rootView: View? = null

    /**
     * 是否是第一次使用
     */
    private var needsInit = true

    private var fragmentShowing = false

    /**
     * 页面绑定对象
     */
    lateinit var mViewBinding: D

    /**
     * 加载等待框
     */
    private var progressDialog: LoadingDialog? = null

    /**
     * 是否是共享同一个viewModel
     */
    open fun shareViewModel(): Boolean = true


    /**
     * 得到layout的id
     */
    @LayoutRes
    abstract fun initLayout(): Int

    /**
     * 填充数据源
     */
    open fun initData() {}

    /**
     * 初始化控件
     */
    abstract fun initView()

    /**
     * 注册监听器
     */
    open fun setListener() {}

    fun showProgressDialog() {
        activity?.takeIf { !it.isFinishing }?.let {
            // Reused after first creation, so repeated calls show one dialog instead of stacking
            // new ones.
            progressDialog = if (progressDialog == null) LoadingDialog(it, R.style.CustomDialog) else progressDialog
            progressDialog?.show()
        }
    }

    fun hideProgressDialog() {
        // A finishing activity keeps its window until destroyed, so its dialog is still dismissed.
        activity?.takeIf { !it.isDestroyed }?.let {
            progressDialog?.dismiss()
        }
    }

    fun isFragmentShowing(): Boolean = fragmentShowing

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (rootView == null && initLayout() != NO_LAYOUT) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            mViewBinding = DataBindingUtil.inflate(inflater, initLayout(), container, false)
            mViewBinding.lifecycleOwner = this
            rootView = mViewBinding.root
        }
        return rootView
    }

    override fun onPause() {
        super.onPause()
        fragmentShowing = false
        onFragmentHide()
    }

    override fun onResume() {
        super.onResume()
        fragmentShowing = true
        // needsInit is never set back to true, so initData runs on the first resume only.
        if (needsInit) {
            initData()
            needsInit = false
        }
        onFragmentShow()
    }

    /**
     * 切换显示
     */
    open fun onFragmentShow() {}

    /**
     * 切换隐藏
     */
    open fun onFragmentHide() {}

    /**
     * 设置导航栏、状态栏为黑色
     */
    open fun setMerBarBlack() {
        StatusBarUtil.setStatusBarLightMode(activity)
    }

    /**
     * 设置导航栏、状态栏为白色
     */
    open fun setMerBarWhite() {
        StatusBarUtil.setStatusBarDarkMode(activity)
    }

    /**
     * Runs each time a view is returned, including the reused cached root, so initView,
     * setListener and the event subscription run again then.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setListener()
        // 接受progress事件
        EventBus.getInstance()
            .toObservable(this, ProgressStates::class.java)
            .subscribe(ObservableCallback(0, FragmentProgressHandler(this)))
    }

    companion object {
        /**
         * 不需要填充界面,用此标识
         */
        const val NO_LAYOUT = 0
    }
}
