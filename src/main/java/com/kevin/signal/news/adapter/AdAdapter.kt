/*
 * Renders ad rows from a post's rendered HTML: convert pulls the first image URL and the first
 * link URL out of that HTML with the two regex helpers, loads the image into the row with Glide,
 * and makes the image open the link through an ACTION_VIEW intent. Rows with no binding or no
 * rendered content are left unchanged.
 */
package com.kevin.signal.news.adapter

import android.content.Intent
import android.net.Uri
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.kevin.common.base.BaseQuickAdapter
import com.kevin.signal.model.model.PostData
import com.kevin.signal.news.R
import com.kevin.signal.news.databinding.AdItemBinding
import java.util.regex.Pattern

class AdAdapter : BaseQuickAdapter(R.layout.ad_item) {

    override fun convert(helper: BaseViewHolder, item: Any) {
        val viewHolder = helper as com.kevin.common.base.BaseViewHolder
        val itemData = item as PostData

        val binding = viewHolder.binding as AdItemBinding?

        binding?.also { itemBinding ->
            itemData.content?.rendered?.run {
                // Both helpers return the first matching tag, so for "<a href='u'><img
                // src=\"i\"></a>" the image is "i" and the link is "u".
                val imageUrl = extractImageUrl(this)
                var linkUrl = extractLinkUrl(this)
                Glide.with(mContext).load(imageUrl).into(itemBinding.ivAd)
                // Clicking the ad opens its link
                itemBinding.ivAd.setOnClickListener {
                    // When the HTML had no quoted href, linkUrl is null and a click does nothing.
                    linkUrl?.let { url ->
                        mContext.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    }
                }
            }
        }


    }

    fun extractImageUrl(html: String): String? {
        // 编译正则表达式，匹配 <img> 标签中的 src 属性
        val pattern = Pattern.compile("<img[^>]+src\\s*=\\s*['\"]([^'\"]+)['\"][^>]*>")
        val matcher = pattern.matcher(html)
        if (matcher.find()) {
            // 返回 src 属性的值，即图片的 URL
            return matcher.group(1)
        }
        return null
    }

    fun extractLinkUrl(html: String): String? {
        // 编译正则表达式，匹配 <a> 标签中的 href 属性
        val pattern = Pattern.compile("<a[^>]+href\\s*=\\s*['\"]([^'\"]+)['\"][^>]*>")
        val matcher = pattern.matcher(html)
        if (matcher.find()) {
            // 返回 href 属性的值，即链接的 URL
            return matcher.group(1)
        }
        return null
    }

}
