/*
 * Calls CryptoRepository directly. The coin ranking and most-visited lists parse into the same set
 * of coins, and a non-success HTTP status makes both return null. Post queries return lists, which
 * are empty when the page is past the end or the request is refused.
 */
package com.kevin.signal.home

import com.kevin.signal.AppTestSupport
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.util.ReflectionHelpers
import repository.CryptoRepository

class CryptoRepositoryTest : AppTestSupport() {

    /**
     * These are the post fields requested; the tests read only title.rendered.
     */
    private val fields = "id,date,title.rendered,content.rendered,link"

    @Test
    fun coinRankingsAreParsedIntoHomeCrypto() = runBlocking {
        val trending = CryptoRepository().trendingCryptos()!!
        assertEquals("success", trending.status)
        val coins = trending.data!!.coins!!
        // Ranks must run 1, 2, 3 without gaps, in list order.
        assertEquals((1..coins.size).toList(), coins.map { it.rank })
        val top = coins[0]
        assertTrue(top.symbol!!.isNotEmpty() && top.price!!.toDouble() > 0 && top.volume24h!!.toDouble() > 0)

        val visited = CryptoRepository().fetchMostVisitedCryptos()!!
        assertEquals(coins.map { it.symbol }.toSet(), visited.data!!.coins!!.map { it.symbol }.toSet())
    }

    @Test
    fun aFailedCoinRankingAnswerGivesNull() = runBlocking {
        val repository = CryptoRepository()
        val failing = OkHttpClient.Builder().addInterceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(429)
                .message("Too Many Requests").body("{\"message\":\"quota\"}".toResponseBody()).build()
        }.build()
        // httpClient is private, so reflection installs a client whose interceptor answers 429 to
        // every request without sending it.
        ReflectionHelpers.setField(repository, "httpClient", failing)
        assertNull(repository.trendingCryptos())
        assertNull(repository.fetchMostVisitedCryptos())
    }

    @Test
    fun postsComeAsAskedAndAnEmptyOrFailedAnswerGivesNoPosts() = runBlocking {
        val repository = CryptoRepository()
        // Category 21, page 1, one post per page gives just the newest post; category 26 without
        // that last argument gives three.
        val newest = repository.getFwWaring(21, fields, 1, 1)
        assertEquals(listOf("FILUSDT long signal"), newest.map { it.title!!.rendered })
        assertEquals(3, repository.getFwWaring(26, fields, 1).size)
        // Past the last page, and a request the server refuses (page 0).
        assertEquals(emptyList<Any>(), repository.getFwWaring(21, fields, 99))
        assertEquals(emptyList<Any>(), repository.getFwWaring(21, fields, 0))
    }
}
