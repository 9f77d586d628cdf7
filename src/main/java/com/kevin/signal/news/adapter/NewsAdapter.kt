/*
 * Binds news items (date, title, plain-text content and image) to rows and forwards clicks on the
 * row container to the adapter's item click listener. A null field skips its assignment, so the
 * view keeps whatever text it already had.
 */
package com.kevin.signal.news.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.kevin.common.base.BaseQuickAdapter
import com.kevin.signal.model.model.New
import com.kevin.signal.news.R
import com.kevin.signal.news.databinding.FragmentNewsItemBinding

class NewsAdapter : BaseQuickAdapter(R.layout.fragment_news_item) {

    override fun convert(helper: BaseViewHolder, item: Any) {
        val viewHolder = helper as com.kevin.common.base.BaseViewHolder
        val itemData = item as New
        val binding = viewHolder.binding as FragmentNewsItemBinding?

        binding?.run {
            itemData.date?.let {
                tvTime.text =  it

            }

            itemData.title?.let {
                tvTopTitle.text = it
            }

            itemData.content?.let {
                tvContent.text = it
            }

            // Alternating rows get different fallback banners when the image fails to load: even
            // layout positions use banner1, odd ones banner2.
            if (viewHolder.layoutPosition%2==0){
                Glide.with(mContext).load(itemData.image).error(R.drawable.res_new_item_banner1).into(ivIcon)
            }
            else {
                Glide.with(mContext).load(itemData.image).error(R.drawable.res_new_item_banner2).into(ivIcon)
            }



            // adapterPosition is read when the click happens, so the listener gets the row's
            // current position even if items moved after binding.
            cl.setOnClickListener {
                onItemClickListener?.onItemClick(this@NewsAdapter, it, viewHolder.adapterPosition)
            }
        }

    }


}
