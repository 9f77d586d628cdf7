/*
 * Binds one TradVInfoData row into the all_item layout. Title, description and favor are copied
 * only when non-null, so a recycled row keeps its earlier text for a null field. The three stat
 * labels are hidden when their string is empty. The row container cl is registered for the
 * adapter's child-click callback.
 */
package com.kevin.signal.home.adapter

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.kevin.common.base.BaseQuickAdapter
import com.kevin.signal.home.R
import com.kevin.signal.home.databinding.AllItemBinding
import com.kevin.signal.model.model.TradVInfoData

class AllAdapter : BaseQuickAdapter(R.layout.all_item) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        val h = holder as com.kevin.common.base.BaseViewHolder
        val i = item as TradVInfoData
        val binding = h.binding as AllItemBinding?
        binding?.apply {
            i.title?.let {
                tvSubTitle.text = it
            }
            i.description?.let {
                tvSubDes.text = "$it..."
            }
            i.favor?.let {
                tvNum.text = it
            }

            // Each stat sets visibility on both branches, because a recycled view may still be
            // GONE or VISIBLE from an earlier item.
            if (i.annualizedReturn.isEmpty()){
                tvAn.visibility = View.GONE
            }else{
                tvAn.text = i.annualizedReturn
                tvAn.visibility = View.VISIBLE
            }

            if (i.percentProfitable.isEmpty()){
                tvPe.visibility = View.GONE
            }else{
                tvPe.text = i.percentProfitable
                tvPe.visibility = View.VISIBLE
            }


            if (i.profitFactor.isEmpty()){
                tvPr.visibility = View.GONE
            }else{
                tvPr.text = i.profitFactor
                tvPr.visibility = View.VISIBLE
            }

        }
        h.addOnClickListener(R.id.cl)
    }
}
