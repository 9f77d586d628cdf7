/*
 * Renders posts in the home top list by pulling a strategy, trading pair and price out of each
 * post's rendered HTML with one regex. convert passes the content to extractInfo, then formats the
 * price with formatPrice and the date with removeTFromDateTime. The direction badge llfx is hidden
 * first and shown again only when content is present. clParent is registered for the adapter's
 * child-click callback.
 */
package com.kevin.signal.home.adapter

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.kevin.common.base.BaseQuickAdapter
import com.kevin.signal.home.R
import com.kevin.signal.home.databinding.FragmentHomeTopItemBinding
import com.kevin.signal.model.model.PostData
import java.util.Locale

class HomeTopAdapter : BaseQuickAdapter(R.layout.fragment_home_top_item) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        val h = holder as com.kevin.common.base.BaseViewHolder
        val i = item as PostData
        val binding = h.binding as FragmentHomeTopItemBinding?
        binding?.apply {
            tvTitle.text = i.title?.rendered

            i.date?.let {
                tvTime.text = removeTFromDateTime(it)
            }

            // Reset before binding, so a recycled row whose post has no content does not keep an
            // earlier item's badge.
            llfx.visibility = View.GONE

            i.content?.rendered?.let {
                val extractedInfo = extractInfo(it)
                val strategy = extractedInfo["Strategy"]
                val tradingPair = extractedInfo["Trading pair"]
                val price = extractedInfo["Price"]
                val kLine = extractedInfo["K line"]

                tradingPair?.let {
                    tvSymbol.text = it
                }

                price?.let {
                    tvPrice.text = "$${formatPrice(it)}"
                }

                // Anything other than buy or long, ignoring case, shows SELL. When the regex does
                // not match, strategy is an empty string, so that row also shows SELL.
                if (strategy.equals("buy", true) || strategy.equals("long", true)) {
                    tvFx.text = "BUY"
                    ivArror.setImageDrawable(mContext.getDrawable(R.drawable.res_real_white_up))
                    ivTop.setImageDrawable(mContext.getDrawable(R.drawable.res_real_up))
                    llfx.visibility = View.VISIBLE
                } else{
                    tvFx.text = "SELL"
                    ivArror.setImageDrawable(mContext.getDrawable(R.drawable.res_real_white_down))
                    ivTop.setImageDrawable(mContext.getDrawable(R.drawable.res_real_down))
                    llfx.visibility = View.VISIBLE
                }

            }
            h.addOnClickListener(R.id.clParent)
        }
    }

    // Function to extract information from the given input string using regular expressions
    fun extractInfo(input: String): Map<String, String> {
        // The labels must appear in this order, separated by <br /> tags, and the price group
        // accepts only digits and points. find takes the first match anywhere in the input. With
        // no match, every key maps to an empty string rather than being absent.
        val regex =
            """Strategy:\s*(\w+)<br />\s*Trading pair:\s*(\w+)\s*<br />\s*Price:\s*([\d.]+)<br />\s*(\d+-\w+ K line)""".toRegex()
        val matchResult = regex.find(input)
        return matchResult?.let {
            val (strategy, tradingPair, price, kLine) = it.destructured
            mapOf(
                "Strategy" to strategy,
                "Trading pair" to tradingPair,
                "Price" to price,
                "K line" to kLine
            )
        } ?: mapOf(
            "Strategy" to "",
            "Trading pair" to "",
            "Price" to "",
            "K line" to ""
        )
    }

    // Function to format price string and ensure it has two decimal places
fun formatPrice(priceString: String): String {
    if (priceString.isEmpty()){
        return ""
    }
    val price = priceString.toDouble()
    // Rounds to two decimals, e.g. "123.456" gives "123.46", always with a point as separator.
    return String.format(Locale.US, "%.2f", price)
}

/**
 * Replaces every capital T with a space, not only the separator between date and time.
 */
fun removeTFromDateTime(dateTime: String): String {
    return dateTime.replace("T", " ")
}
}
