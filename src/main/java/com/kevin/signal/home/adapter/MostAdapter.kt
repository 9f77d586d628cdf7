/*
 * Holds formatting helpers for Coin rows in the fragment_home_item layout, while convert only
 * casts the holder, item and binding. Each helper takes a string and falls back to a fixed result
 * when parsing fails.
 */
package com.kevin.signal.home.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.kevin.common.base.BaseQuickAdapter
import com.kevin.signal.home.R
import com.kevin.signal.home.databinding.FragmentHomeItemBinding
import com.kevin.signal.model.model.Coin
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class MostAdapter : BaseQuickAdapter(R.layout.fragment_home_item) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        val h = holder as com.kevin.common.base.BaseViewHolder
        val i = item as Coin
        val binding = h.binding as FragmentHomeItemBinding?
    }

    fun convertDateFormat(originalString: String): String {
        val originalFormat: DateFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT)
        val targetFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT)
        // The input is read as UTC, but targetFormat keeps the device's default zone, so the
        // output is local time. Input that cannot be parsed is returned unchanged.
        originalFormat.timeZone = TimeZone.getTimeZone("UTC")
        try {
            val date = originalFormat.parse(originalString)
            return targetFormat.format(date!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return originalString
    }

    fun NumberZero(numberString: String): Int {
        try {
            val number = numberString.toDouble()
            // Zero counts as non-negative and gives 1. Text that is not a number gives 0.
            return if (number >= 0) {
                1
            } else {
                -1
            }
        } catch (e: NumberFormatException) {
            return 0
        }
    }

    fun formatNumberOrReturnOriginal(numberString: String, position: Int): String {
        return try {
            val number = numberString.toDouble()
            // Builds a pattern such as %.2f, so ("3.14159", 2) gives 3.14. No locale is passed, so
            // the decimal separator follows the device default.
            val dec = "%." + position + "f"
            String.format(dec, number)
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            return numberString
        }
    }

    fun formatNumberWithCommas(numberString: String): String {
        return try {
            val formatter: DecimalFormat = DecimalFormat("#,###.##")
            // Parsing starts at the beginning of the string, and the grouping symbols follow the
            // default locale. With comma grouping, 1234567.891 becomes 1,234,567.89.
            val number = formatter.parse(numberString)
            formatter.format(number?.toDouble() ?: 0.0).toString()
        } catch (e: ParseException) {
            numberString
        }
    }

    fun isGreaterThanTen(numberString: String): Boolean {
        return try {
            val number = numberString.toDouble()
            // The comparison is strict, so "10" gives false, as does text that is not a number.
            number > 10
        } catch (e: NumberFormatException) {
            false
        }
    }

}
