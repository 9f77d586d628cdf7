/*
 * Adapter base that inflates each item layout through data binding and stores the binding as a tag
 * on the item's root view, where BaseViewHolder reads it back.
 */
package com.kevin.common.base

import android.view.ViewGroup
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.kevin.common.R

/**
 * Adapter基类，带dataBinding
 *
 * @param layoutResId 布局的id
 */
abstract class BaseQuickAdapter(layoutResId: Int) :
    com.chad.library.adapter.base.BaseQuickAdapter<Any, com.chad.library.adapter.base.BaseViewHolder> (layoutResId) {

    final override fun getItemView(layoutResId: Int, parent: ViewGroup): View {
        val mDataBinding = DataBindingUtil.inflate<ViewDataBinding>(mLayoutInflater, layoutResId, parent, false)
        // When inflate returns null, the library's own inflation is used instead.
        return mDataBinding?.run {
            root.apply {
                setTag(R.id.BaseQuickAdapter_databinding_support, this@run)
            }
        } ?: super.getItemView(layoutResId, parent)
    }

    override fun createBaseViewHolder(view: View) = BaseViewHolder(view)
}
