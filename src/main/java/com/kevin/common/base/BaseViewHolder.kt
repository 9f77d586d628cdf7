package com.kevin.common.base

import android.view.View
import androidx.databinding.ViewDataBinding
import com.kevin.common.R

/**
 * Adapter的ViewHolder基类，已经获取到了dataBinding对象
 *
 * @param view item的view
 */
class BaseViewHolder(val view: View) :
    com.chad.library.adapter.base.BaseViewHolder(view){

    /**
     * Reads the tag set in BaseQuickAdapter.getItemView; the adapter casts it to its row's binding.
     */
    val binding get() = view.getTag(R.id.BaseQuickAdapter_databinding_support) as ViewDataBinding?
}
