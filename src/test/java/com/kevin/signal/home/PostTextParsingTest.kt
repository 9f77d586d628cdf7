/*
 * Feeds one signal post's HTML to both extractInfo copies and checks they give the same four
 * fields, all empty when the text does not match. formatPrice and removeTFromDateTime are checked
 * on sample values.
 */
package com.kevin.signal.home

import com.kevin.signal.home.adapter.HomeTopAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import com.kevin.signal.AppTestSupport

/**
 * A signal post's text gives its strategy, pair, price and K line: the signal cards read it through
 * HomeTopAdapter, the polled signal's toast through HomeFragment.
 */
class PostTextParsingTest : AppTestSupport() {

    /**
     * Each field sits before a <br />. The K line value keeps its whole phrase, 60-min K line, and
     * the Direction and Target lines are not among the fields read.
     */
    private val post = "<p>Strategy: Buy<br />\nTrading pair: TRXUSDT<br />\nPrice: 0.1201<br />\n60-min K line</p>\n" +
        "<p>Direction: Long<br />\nTarget 1: 0.1225</p>\n"

    @Test
    fun aSignalPostGivesItsFieldsAndAnyOtherTextNone() {
        val cards = HomeTopAdapter()
        assertEquals(
            mapOf("Strategy" to "Buy", "Trading pair" to "TRXUSDT", "Price" to "0.1201", "K line" to "60-min K line"),
            cards.extractInfo(post)
        )
        assertEquals(mapOf("Strategy" to "Buy", "Trading pair" to "TRXUSDT", "Price" to "0.1201", "K line" to "60-min K line"),
            HomeFragment().extractInfo(post))
        // A pair written with a slash is not a signal's pair: nothing is read.
        val none = mapOf("Strategy" to "", "Trading pair" to "", "Price" to "", "K line" to "")
        assertEquals(none, cards.extractInfo(post.replace("TRXUSDT", "TRX/USDT")))
        assertEquals(none, HomeFragment().extractInfo("<p>Market update</p>"))
    }

    @Test
    fun pricesShowTwoDecimalsAndDatesASpace() {
        val cards = HomeTopAdapter()
        // Two decimals: 0.1201 becomes 0.12 and 64250.5 is padded to 64250.50; an empty price
        // stays empty.
        assertEquals("0.12", cards.formatPrice("0.1201"))
        assertEquals("64250.50", cards.formatPrice("64250.5"))
        assertEquals("", cards.formatPrice(""))
        assertEquals("3420.75", HomeFragment().formatPrice("3420.75"))
        assertEquals("", HomeFragment().formatPrice(""))
        assertEquals("2026-11-24 21:00:00", cards.removeTFromDateTime("2026-11-24T21:00:00"))
    }
}
