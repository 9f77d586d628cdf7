/*
 * Binds a SubscriptionItem into the all_item layout, filling the title and description from its
 * nested subscription. It does nothing when subscription is null. cl is registered for the
 * adapter's child-click callback.
 */
package com.kevin.signal.home.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.kevin.common.base.BaseQuickAdapter
import com.kevin.signal.home.R
import com.kevin.signal.home.databinding.AllItemBinding
import com.kevin.signal.model.model.SubscriptionItem

class OwnAdapter : BaseQuickAdapter(R.layout.all_item) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        val h = holder as com.kevin.common.base.BaseViewHolder
        val i = item as SubscriptionItem
        val binding = h.binding as AllItemBinding?
        binding?.apply {
            i.subscription?.let { subscription ->

                subscription.title?.let {
                    tvSubTitle.text = it
                }

                subscription.description?.let {
                    tvSubDes.text = it
                }

                // The listener passes the full description to showTipDialog, while the label
                // itself ends up showing the description followed by three dots.
                tvSubDes.setOnClickListener {
                    showTipDialog(it, subscription.description)
                }

                subscription.description?.let {
                    tvSubDes.text = "$it..."
                }

            }
        }
        h.addOnClickListener(R.id.cl)
    }
}
