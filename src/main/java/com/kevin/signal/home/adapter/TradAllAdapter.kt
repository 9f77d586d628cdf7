/*
 * Binds a SubscriptionItem into the tradall_item layout. The title, the description and an icon
 * chosen by SKU come from the nested subscription, while the status label follows isPurchased. cl
 * is registered for the adapter's child-click callback.
 */
package com.kevin.signal.home.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.kevin.common.base.BaseQuickAdapter
import com.kevin.signal.home.R
import com.kevin.signal.home.databinding.TradallItemBinding
import com.kevin.signal.model.model.SubscriptionItem

class TradAllAdapter : BaseQuickAdapter(R.layout.tradall_item) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        val h = holder as com.kevin.common.base.BaseViewHolder
        val i = item as SubscriptionItem
        val binding = h.binding as TradallItemBinding?
        binding?.apply {
            i.subscription?.let { subscription ->

                subscription.title?.let {
                    tvSubTitle.text = it
                }

                subscription.description?.let {
                    tvSubDes.text = it
                }

                // Only the three listed SKUs set an icon. Any other SKU leaves whatever drawable
                // the row already had.
                if (subscription.sku == "crypto_trading_m1") {
                    ivSub.setImageDrawable(mContext.getDrawable(R.drawable.res_m1))
                } else if (subscription.sku == "crypto_trading_m2") {
                    ivSub.setImageDrawable(mContext.getDrawable(R.drawable.res_m2))
                } else if (subscription.sku == "crypto_trading_m3") {
                    ivSub.setImageDrawable(mContext.getDrawable(R.drawable.res_m3))
                }

                // showTipDialog receives the full description, while the label text set below adds
                // three dots.
                tvSubDes.setOnClickListener {
                    showTipDialog(it, subscription.description)
                }

                subscription.description?.let {
                    tvSubDes.text = "$it..."
                }

            }
            // Set outside the subscription block, so it updates even when subscription is null.
            tvSubSates.text = if (i.isPurchased) mContext.getString(R.string.setting_subed) else mContext.getString(R.string.setting_subscribe)
        }
        h.addOnClickListener(R.id.cl)
    }
}
