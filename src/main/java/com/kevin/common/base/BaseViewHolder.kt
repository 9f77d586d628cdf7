package com.kevin.common.base

import android.view.View
import androidx.databinding.ViewDataBinding
import com.kevin.common.R

/**
 * Adapter的ViewHolder基类，已经获取到了dataBinding对象
 *
 * @param view item的view
 */
class BaseViewHolder<DB : ViewDataBinding>(val view: View) :
    com.chad.library.adapter.base.BaseViewHolder(view){

    /**
     * Reads the tag set in BaseQuickAdapter.getItemView. The cast is unchecked, so DB must match
     * the adapter's binding type.
     */
    fun getBinding() = view.getTag(R.id.BaseQuickAdapter_databinding_support) as DB
}
