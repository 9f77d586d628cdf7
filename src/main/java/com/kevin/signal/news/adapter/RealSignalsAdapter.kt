/*
 * Binds trading-signal posts: convert parses the rendered HTML with extractInfo into strategy,
 * trading pair, price and K line fields, then shows the pair, a two-decimal price and a BUY or
 * SELL direction block with matching arrows. As in the channel list, non-VIP users see a label and
 * have the first three rows blurred, and setting isVip rebinds every row. Clicks on the row
 * container are routed as a child click.
 */
package com.kevin.signal.news.adapter

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.kevin.common.base.BaseQuickAdapter
import com.kevin.signal.model.model.PostData
import com.kevin.signal.news.R
import com.kevin.signal.news.databinding.FragmentRealsignalItemBinding
import java.util.Locale

class RealSignalsAdapter : BaseQuickAdapter(R.layout.fragment_realsignal_item) {

    var isVip = false
        set(value) { field = value; notifyDataSetChanged() }

    override fun convert(helper: BaseViewHolder, item: Any) {
        val viewHolder = helper as com.kevin.common.base.BaseViewHolder
        val itemData = item as PostData

        val binding = viewHolder.binding as FragmentRealsignalItemBinding?
        binding?.run {
            val title = itemData.title?.rendered
            // The title is assigned even when null, which clears text left over from a recycled
            // row.
            tvTitle.text = title



            itemData.date?.let {
                tvTime.text =  removeTFromDateTime(it)
            }

            // Hidden first so rows without rendered content do not keep a direction block from a
            // recycled view; any parsed content turns it back on below.
            llfx.visibility = View.GONE

            itemData.content?.rendered?.run {
                val info = extractInfo(this@run)
                val strategy = info["Strategy"]
                val tradingPair = info["Trading pair"]
                val price = info["Price"]
                val kline = info["K line"]

                // extractInfo always returns all four keys, so a failed parse gives empty strings
                // rather than null, and an empty price shows as "$".
                if (tradingPair != null) {
                    tvSymbol.text = tradingPair
                }
                if (price != null) {
                    tvPrice.text = "$${formatPrice(price)}"
                }

                // Only "buy" or "long", ignoring case, counts as BUY; any other value, including
                // the empty strategy of a failed parse, shows SELL.
                if (strategy.equals("buy",true)||strategy.equals("long",true)){
                    tvFx.text = "BUY"
                    ivArror.setImageDrawable(mContext.getDrawable(R.drawable.res_real_white_up))
                    ivTop.setImageDrawable(mContext.getDrawable(R.drawable.res_real_up))
                    llfx.visibility = View.VISIBLE
                }
                else {
                    tvFx.text = "SELL"
                    ivArror.setImageDrawable(mContext.getDrawable(R.drawable.res_real_white_down))
                    ivTop.setImageDrawable(mContext.getDrawable(R.drawable.res_real_down))
                    llfx.visibility = View.VISIBLE
                }
            }

            helper.addOnClickListener(R.id.clParent)
            // Non-VIP rows at adapter positions 0 to 2 are blurred; later rows and all VIP rows
            // are explicitly unblurred so recycled views reset.
            if (!isVip){
                tvReal.visibility = View.VISIBLE
                if (viewHolder.adapterPosition < 3){
                    clParent.setBlurEnabled(true)
                }
                else {
                    clParent.setBlurEnabled(false)
                }

            }
            else {
                clParent.setBlurEnabled(false)
                tvReal.visibility = View.GONE
            }

        }



    }

    fun extractInfo(input: String): Map<String, String> {
        // The four fields must appear in this order with literal "<br />" separators; "Strategy:
        // Buy<br /> Trading pair: ABCUSD <br /> Price: 1.5<br /> 15-Minute K line" yields "Buy",
        // "ABCUSD", "1.5" and "15-Minute K line". Strategy and pair take word characters only.
        val regex = """Strategy:\s*(\w+)<br />\s*Trading pair:\s*(\w+)\s*<br />\s*Price:\s*([\d.]+)<br />\s*(\d+-\w+ K line)"""
        val matchResult = Regex(regex).find(input)

        return if (matchResult != null) {
            mapOf(
                "Strategy" to matchResult.groupValues[1],
                "Trading pair" to matchResult.groupValues[2],
                "Price" to matchResult.groupValues[3],
                "K line" to matchResult.groupValues[4]
            )
        } else {
            // A failed match still returns every key, with empty values, so callers can read each
            // field without a missing-key case.
            mapOf(
                "Strategy" to "",
                "Trading pair" to "",
                "Price" to "",
                "K line" to ""
            )
        }
    }


    /**
     * Locale.US keeps a dot as the decimal separator, and %.2f rounds: "123.456" becomes "123.46"
     * and "1.5" becomes "1.50".
     */
    fun formatPrice(priceString: String): String {
        if (priceString.isEmpty()) {
            return ""
        }
        val price = priceString.toDouble()
        return String.format(Locale.US, "%.2f", price)
    }

    /**
     * Replaces every T in the string, not only the separator between date and time.
     */
    fun removeTFromDateTime(dateTime: String): String {
        val regex = "T".toRegex()
        return regex.replace(dateTime, " ")
    }

}
