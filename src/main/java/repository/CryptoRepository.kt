/*
 * Loads crypto data in two ways: direct OkHttp GET requests whose JSON bodies Gson parses into
 * HomeCrypto, and a Retrofit ApiService call for posts. The two HomeCrypto fetchers differ only in
 * URL. Both run on the IO dispatcher and print the raw body. They return null on a failed status,
 * a parse error or a network exception. The Retrofit client is built once in init and adds
 * RequestInterceptor to every call.
 */
package repository

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.kevin.common.network.ApiService
import com.kevin.signal.model.model.HomeCrypto
import com.kevin.signal.model.model.PostData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class CryptoRepository {

    /**
     * Plain client without the interceptor, used only by the two direct fetchers.
     */
    private val httpClient = OkHttpClient()

    private val gson: Gson = Gson()

    private val apiService: ApiService

    init {
        // Built once per instance, so each call reuses the same interceptor-equipped client.
        val retrofit = Retrofit.Builder()
            .client(OkHttpClient.Builder().addInterceptor(RequestInterceptor()).build())
            .baseUrl("https://backend.example/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        apiService = retrofit.create(ApiService::class.java)
    }

    /**
     * Returns HomeCrypto or null; Dispatchers.IO moves the blocking execute call off the caller's
     * thread.
     */
    suspend fun fetchMostVisitedCryptos() = withContext(Dispatchers.IO) {

        val request: Request = Request.Builder()
            .url("https://coinranking1.p.rapidapi.com/general/most_visited")
            .get()
            .addHeader("X-RapidAPI-Key", "YOUR_RAPIDAPI_KEY")
            .addHeader("X-RapidAPI-Host", "coinranking1.p.rapidapi.com")
            .build()

        try {
            val response = httpClient.newCall(request).execute()
            // use closes the response whether parsing succeeds or throws, and its last expression
            // becomes json.
            val json = response.use {
                val body = it.body?.string()
                println("CryptoRepository  : $body")
                if (response.isSuccessful) {
                    // The body is parsed to a tree first, then mapped to HomeCrypto; a null body
                    // gives null from fromJson rather than an exception.
                    val jsonElement = gson.fromJson(body, JsonElement::class.java)
                    gson.fromJson(jsonElement, HomeCrypto::class.java)
                } else {
                    // The body was already read above; reading it again would fail
                    println("CryptoRepository  error: $body")
                    null
                }
            }
            return@withContext json
        } catch (e: Exception) {
            // Network and JSON errors end up here and fall through to the null result.
            println("CryptoRepository exception: ${e.message}")
        }

        return@withContext null
    }


    /**
     * perPage defaults to 10. A failed response and a null body both give an empty list, but
     * exceptions from the call propagate.
     */
    suspend fun getFwWaring(categories: Int, fields: String?, page: Int, perPage: Int = 10): List<PostData> {
        val response = apiService.getFwWaring(categories, fields, page, perPage)
        return if (response.isSuccessful) {
            response.body() ?: emptyList()
        } else {
            emptyList()
        }
    }

    /**
     * Same flow as fetchMostVisitedCryptos with a fixed coins query: 24h period, ordered by market
     * cap descending, first 50 results.
     */
    suspend fun trendingCryptos() = withContext(Dispatchers.IO) {

        val request: Request = Request.Builder()
            .url("https://coinranking1.p.rapidapi.com/coins?referenceCurrencyUuid=yhjMzLPhuIDl&timePeriod=24h&tiers%5B0%5D=1&orderBy=marketCap&orderDirection=desc&limit=50&offset=0")
            .get()
            .addHeader("X-RapidAPI-Key", "YOUR_RAPIDAPI_KEY")
            .addHeader("X-RapidAPI-Host", "coinranking1.p.rapidapi.com")
            .build()

        try {
            val response = httpClient.newCall(request).execute()
            val json = response.use {
                val body = it.body?.string()
                println("CryptoRepository  : $body")
                if (response.isSuccessful) {
                    val jsonElement = gson.fromJson(body, JsonElement::class.java)
                    gson.fromJson(jsonElement, HomeCrypto::class.java)
                } else {
                    // The body was already read above; reading it again would fail
                    println("CryptoRepository  error: $body")
                    null
                }
            }
            return@withContext json
        } catch (e: Exception) {
            println("CryptoRepository exception: ${e.message}")
        }

        return@withContext null
    }

}
