/*
 * Binds channel posts to rows: Jsoup splits the rendered HTML into a first paragraph, read as a
 * LONG or SHORT direction badge, and the remaining paragraphs, shown as body text. Title and a
 * date with T replaced by a space fill the header, and clicks on the row container are routed as a
 * child click. The isVip flag controls a paywall look: non-VIP users see the target label and the
 * first three rows blurred, and changing the flag rebinds every row.
 */
package com.kevin.signal.news.adapter

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.kevin.common.base.BaseQuickAdapter
import com.kevin.signal.model.model.PostData
import com.kevin.signal.news.R
import com.kevin.signal.news.databinding.FragmentChannelItemBinding
import org.jsoup.Jsoup
import org.jsoup.nodes.Document

class ChannelAdapter : BaseQuickAdapter(R.layout.fragment_channel_item) {

    /**
     * Setting it calls notifyDataSetChanged so rows run convert again and pick up the new blur and
     * label state.
     */
    var isVip = false
        set(value) { field = value; notifyDataSetChanged() }


    override fun convert(helper: BaseViewHolder, item: Any) {
        val viewHolder = helper as com.kevin.common.base.BaseViewHolder
        val itemData = item as PostData

        val binding = viewHolder.binding as FragmentChannelItemBinding?
        binding?.run {
            itemData.content.rendered?.run {
                val (direction, remainingContent) = extractContentAndFormat(this)
                // Matching ignores case and LONG is tested first, so a first paragraph such as
                // "Short then long" shows LONG; text with neither word hides the badge.
                if (direction.contains("LONG",true)){
                    tvDir.background = mContext.getDrawable(R.drawable.res_green_shape)
                    tvDir.text = "LONG"
                    tvDir.visibility = View.VISIBLE
                }
                else if (direction.contains("SHORT",true)){
                    tvDir.background = mContext.getDrawable(R.drawable.res_red_shape)
                    tvDir.text = "SHORT"
                    tvDir.visibility = View.VISIBLE
                }
                else {
                    // Set to GONE explicitly because a recycled view may still show the badge of
                    // an earlier row.
                    tvDir.visibility = View.GONE
                }
                tvContent.text = remainingContent
            }

            itemData.title?.run {
                this.rendered?.let {
                    tvTitle.text = it
                }
            }

            itemData.date?.run {
                tvTime.text = removeTFromDateTime(this)
            }

            viewHolder.addOnClickListener(R.id.clNotifi)

            if (!isVip){
                tvTarget.visibility = View.VISIBLE

                // With blur on, rows at positions 0, 1 and 2 are blurred and every later row is
                // explicitly unblurred, which also resets recycled views.
                if (viewHolder.adapterPosition < 3){
                    clNotifi.setBlurEnabled(true)
                }
                else {
                    clNotifi.setBlurEnabled(false)
                }


            }
            else {
                clNotifi.setBlurEnabled(false)
                tvTarget.visibility = View.GONE
            }

        }


    }

    /**
     * The \s class already covers \n and \r, so "a b\nc" becomes "abc".
     */
    fun removeNewlinesAndSpaces(input: String): String {
        // 使用正则表达式匹配所有的换行符和空格
        return input.replace("[\\n\\r\\s]+".toRegex(), "")
    }

    /**
     * Drops a leading direction word, ignoring case, and trims what follows: "long  x y" becomes
     * "x y"; other input is returned as is.
     */
    fun removePrefix(input: String): String {
        return if (input.startsWith("LONG", ignoreCase = true)) {
            input.substring("LONG".length).trim()
        } else if (input.startsWith("SHORT", ignoreCase = true)) {
            input.substring("SHORT".length).trim()
        } else {
            input
        }
    }

    /**
     * As in the badge logic, LONG wins when both words appear; the result is "" when neither does.
     */
    fun checkString(input: String): String {
        return when {
            input.uppercase().contains("LONG") -> "LONG"
            input.uppercase().contains("SHORT") -> "SHORT"
            else -> ""
        }
    }

    /**
     * Every T is replaced, not only the date separator: "yyyy-MM-ddTHH:mm" becomes "yyyy-MM-dd
     * HH:mm".
     */
    fun removeTFromDateTime(dateTime: String): String {
        val regex = "T".toRegex()
        return regex.replace(dateTime, " ")
    }

    /**
     * "<p>LONG</p><p>a</p><p>b</p>" gives ("LONG", "a\nb"); with no <p> both parts are empty, and
     * with a single <p> the second part is empty.
     */
    fun extractContentAndFormat(input: String): Pair<String, String> {
        val document: Document = Jsoup.parse(input)
        val paragraphs = document.select("p")

        // 提取第一个<p>标签里的内容
        val firstContent = paragraphs.firstOrNull()?.text() ?: ""

        // 提取除第一个<p>以外的内容，并在新上下文中以换行符间隔
        val remainingContentBuilder = StringBuilder()
        for (paragraph in paragraphs.drop(1)) {
            // Checking the builder rather than the loop index puts a newline only after text
            // already written, so nothing comes before the first appended paragraph.
            if (remainingContentBuilder.isNotEmpty()) {
                remainingContentBuilder.append("\n")
            }
            remainingContentBuilder.append(paragraph.text())
        }
        val remainingContent = remainingContentBuilder.toString()

        return Pair(firstContent, remainingContent)
    }

}
