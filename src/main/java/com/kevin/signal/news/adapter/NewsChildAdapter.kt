/*
 * Binds posts to rows as time, title and body, where the body is the text of the post's HTML
 * paragraphs, and forwards row-container clicks to the item click listener. Dates are shown with
 * every T replaced by a space.
 */
package com.kevin.signal.news.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.kevin.common.base.BaseQuickAdapter
import com.kevin.signal.model.model.PostData
import com.kevin.signal.news.R
import com.kevin.signal.news.databinding.FragmentNewsChildItemBinding
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.select.Elements

class NewsChildAdapter : BaseQuickAdapter(R.layout.fragment_news_child_item) {

    override fun convert(helper: BaseViewHolder, item: Any) {
        val viewHolder = helper as com.kevin.common.base.BaseViewHolder
        val itemData = item as PostData
        val binding = viewHolder.binding as FragmentNewsChildItemBinding?
        binding?.run {
            itemData.date?.let {
                tvTime.text =  removeTFromDateTime(it)
            }

            itemData.title?.rendered?.let {
                tvTopTitle.text = it
            }

            itemData.content?.rendered?.let {
                tvContent.text = extractAndSeparateParagraphsFromHtml(it)
            }


            cl.setOnClickListener {
                onItemClickListener?.onItemClick(this@NewsChildAdapter, it, viewHolder.adapterPosition)
            }
        }
    }


    /**
     * Blank paragraphs are skipped and the rest are joined by an empty line: "<p>a</p><p>
     * </p><p>b</p>" gives "a\n\nb". HTML without a non-blank <p> gives "", and text outside <p>
     * tags is dropped.
     */
    fun extractAndSeparateParagraphsFromHtml(html: String): String {
        val document: Document = Jsoup.parse(html)
        val paragraphs: Elements = document.select("p")
        val extractedParagraphs = mutableListOf<String>()

        for (paragraph in paragraphs) {
            val text = paragraph.text()
            if (text.isNotBlank()) {
                extractedParagraphs.add(text)
            }
        }

        return extractedParagraphs.joinToString("\n\n")
    }

    /**
     * Replaces every T, so a value of the form yyyy-MM-ddTHH:mm:ss reads yyyy-MM-dd HH:mm:ss.
     */
    fun removeTFromDateTime(dateTime: String): String {
        val regex = "T".toRegex()
        return regex.replace(dateTime, " ")
    }

}
