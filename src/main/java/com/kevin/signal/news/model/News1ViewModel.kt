/*
 * Fetches three kinds of posts from a GraphQL endpoint and turns them into display models
 * published through LiveData: ad signals, trading signals and a paged news feed. Each public fetch
 * method builds a query string, wraps it with the shared empty variables map in a GraphQLRequest,
 * posts it as JSON through apiService, and parses the reply into PostQueryResult. The HTML content
 * of each node is then mapped into Signals or New objects by the helpers at the bottom. Every
 * fetch runs in viewModelScope, so results reach observers only through postValue, and failures
 * are logged rather than thrown.
 */
package com.kevin.signal.news.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.prefs.AppLogger
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.kevin.common.base.BaseViewModel
import com.kevin.common.network.ApiService
import com.kevin.signal.model.model.GraphQLRequest
import com.kevin.signal.model.model.New
import com.kevin.signal.model.model.NewDataBean
import com.kevin.signal.model.model.PostQueryResult
import com.kevin.signal.model.model.Signals
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.jsoup.Jsoup
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import kotlinx.coroutines.launch

/**
 * Each LiveData pair keeps the mutable holder private and exposes a read-only view, so only this
 * class can publish values.
 */
class News1ViewModel : BaseViewModel() {
    private val _mNewDataBean = MutableLiveData<NewDataBean>()
    val mNewDataBean: LiveData<NewDataBean> get() = _mNewDataBean

    private val _mLiveDataAd = MutableLiveData<List<Signals>>()
    val mLiveDataAd: LiveData<List<Signals>> get() = _mLiveDataAd

    private val _mLiveDataSignal = MutableLiveData<List<Signals>>()
    val mLiveDataSignal: LiveData<List<Signals>> get() = _mLiveDataSignal

    /**
     * Sent unchanged with every request; all three queries carry their arguments inline, so
     * nothing is ever put in this map.
     */
    val variables: Map<String, Any> = emptyMap()

    /**
     * A separate Retrofit client is built for each instance of this ViewModel, with Gson handling
     * conversion for apiService.
     */
    val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl("https://api.example/")
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    val apiService: ApiService = retrofit.create(ApiService::class.java)

    private val gson = Gson()

    /**
     * Fetches the 20 newest posts of one category and asks for no pageInfo, so ads are never
     * paged.
     */
    val queryAd =
        """
        query {
            posts(first: 20,where:{categoryIn:"dGVybTo3"}) {
                    nodes {
                        id
                        title
                        content
                        date
                        author { 
            node {
              name
            }
          }
                    }
            }
        }
    """.trimIndent()

    /**
     * Same shape as queryAd but for a different category and 30 posts; it also has no paging
     * fields.
     */
    val querySignal =
        """
        query {
            posts(first: 30,where:{categoryIn:"dGVybTo2"}) {
                    nodes {
                        id
                        title
                        content
                        date
                        author { 
            node {
              name
            }
          }
                    }
            }
        }
    """.trimIndent()

    /**
     * Returns a fresh LiveData holding the result rather than posting it. An HTTP error, or any
     * exception in the call or while parsing, yields an empty list, so callers always get a
     * non-null list.
     */
    private suspend fun getADDataSuspend(): MutableLiveData<List<Signals>> =
        try {
            // Prepare the GraphQL request body
            val graphQLRequest = GraphQLRequest(query = queryAd, variables = variables)
            val jsonRequest = gson.toJson(graphQLRequest)

            // Execute the API call
            val requestBody = jsonRequest.toRequestBody("application/json".toMediaType())
            val response = apiService.getLatestPosts(requestBody)

            if (response.isSuccessful) {
                // The body is read as a raw string, parsed to a JsonObject, and then mapped again
                // onto PostQueryResult.
                val jsonObject = gson.fromJson(response.body()?.string(), JsonObject::class.java)
                MutableLiveData<List<Signals>>(
                    toSignals(gson.fromJson(jsonObject, PostQueryResult::class.java).data.posts.nodes)
                )
            } else {
                AppLogger.d(
                    "getADDataSuspend",
                    response.toString()
                )
                MutableLiveData(emptyList<Signals>()) // Handle error
            }
        } catch (e: Exception) {
            AppLogger.d(
                "getNotifiDataGl",
                e.toString()
            )
            MutableLiveData(emptyList<Signals>()) // Handle exception
        }

    /**
     * Only the value of the returned holder is used; it is handed to _mLiveDataAd with postValue.
     */
    fun getADData() {
        viewModelScope.launch {
            val signalsLiveData = getADDataSuspend()
            _mLiveDataAd.postValue(signalsLiveData.value)
        }
    }


    /**
     * Pass the endCursor from the previous NewDataBean to load the next page; null loads the first
     * page.
     */
    fun getNewsData(after: String? = null) {
        viewModelScope.launch {
            try {
                // Prepare the GraphQL request body
                val graphQLRequest = GraphQLRequest(query = queryNews(after), variables = variables)
                val jsonRequest = gson.toJson(graphQLRequest)

                // Execute the API call
                val requestBody = jsonRequest.toRequestBody("application/json".toMediaType())
                val response = apiService.getLatestPosts(requestBody)
                AppLogger.d(
                    "getNewsData",
                    response.toString()
                )

                if (response.isSuccessful) {
                    val jsonObject = gson.fromJson(response.body()?.string(), JsonObject::class.java)
                    val result = gson.fromJson(jsonObject, PostQueryResult::class.java)
                    // modifyData turns each node into a New, with plain text, author, formatted
                    // date and first image taken from its HTML.
                    val list = modifyData(result.data.posts.nodes)
                    val pageInfo = result.data.posts.pageInfo
                    // The cursor and hasNextPage are posted along with the list so the caller can
                    // ask for the next page.
                    _mNewDataBean.postValue(NewDataBean(pageInfo.endCursor, pageInfo.hasNextPage, list))
                    // With an empty node list this index throws after the data is already posted;
                    // the catch below only logs it.
                    AppLogger.d(
                        "getNewsData",
                        result.data.posts.nodes[0].id
                    )

                } else {
                    AppLogger.d(
                        "getNewsData",
                        response.toString()
                    )
                }
            } catch (e: Exception) {
                AppLogger.d(
                    "getNewsData",
                    e.toString()
                )
            }
        }
    }

    /**
     * Failures only log; _mLiveDataSignal keeps its previous value, so observers see no change on
     * error.
     */
    fun getSignalData() {
        viewModelScope.launch {
            try {
                // Prepare the GraphQL request body
                val graphQLRequest = GraphQLRequest(query = querySignal, variables = variables)
                val jsonRequest = gson.toJson(graphQLRequest)

                // Execute the API call
                val requestBody = jsonRequest.toRequestBody("application/json".toMediaType())
                val response = apiService.getLatestPosts(requestBody)

                if (response.isSuccessful) {
                    val jsonObject = gson.fromJson(response.body()?.string(), JsonObject::class.java)
                    val result = gson.fromJson(jsonObject, PostQueryResult::class.java)
                    // Signal nodes go through modifyDataSignal, not toSignals, so they get the
                    // type value 1 and a parsed direction.
                    _mLiveDataSignal.postValue(modifyDataSignal(result.data.posts.nodes))
                    AppLogger.d(
                        "getSignalData",
                        result.data.posts.nodes[0].id
                    )
                } else {
                    AppLogger.d(
                        "getSignalData",
                        response.toString()
                    )
                }
            } catch (e: Exception) {
                AppLogger.d(
                    "getNotifiDataGl",
                    e.toString()
                )
            }
        }
    }


    /**
     * Maps ad nodes to Signals with the type argument fixed at 2. Each HTML field is derived from
     * the content, with null content treated as "".
     */
    fun toSignals(nodes: List<com.kevin.signal.model.model.Node>): java.util.ArrayList<Signals> {
        val arrayList: java.util.ArrayList<Signals> = java.util.ArrayList()
        for (node: com.kevin.signal.model.model.Node in nodes) {
            arrayList.add(
                Signals(
                    node.id,
                    2,
                    node.title,
                    extractImageUrl(node.content ?: ""),
                    extractLinkUrl(node.content ?: ""),
                    node.author?.node?.name ?: "",
                    formatDate(node.date ?: ""),
                    resolveImageUrl(node.content ?: ""),
                    Jsoup.parse(node.content ?: "").body().text()
                )
            )
        }
        return arrayList
    }


    /**
     * Returns the src of the first img tag, or null. For example, <img class="a" src='x.png'>
     * gives x.png; the tag needs at least one character between img and src.
     */
    fun extractImageUrl(html: String): String? {
        val imgRegex = "<img[^>]+src\\s*=\\s*['\"]([^'\"]+)['\"][^>]*>".toRegex()
        return imgRegex.find(html)?.groups?.get(1)?.value
    }

    /**
     * Same as extractImageUrl but returns the first href of an a tag.
     */
    fun extractLinkUrl(html: String): String? {
        val linkRegex = "<a[^>]+href\\s*=\\s*['\"]([^'\"]+)['\"][^>]*>".toRegex()
        return linkRegex.find(html)?.groups?.get(1)?.value
    }

    fun queryNews(cursor: String? = null): String {
        // A cursor c becomes ,after:"c" and sits right after first: 20. Null adds nothing, so the
        // query starts at the newest post.
        val cursorClause = cursor?.let { ",after:\"$it\"" } ?: ""

        return """
        query {
            posts(first: 20$cursorClause, where: {categoryIn: "dGVybTox"}) {
                nodes {
                    id
                    title
                    content
                    date
                    author { 
                        node {
                            name
                        }
                    }
                }
                pageInfo {
                    endCursor
                    hasNextPage
                }
            }
        }
    """.trimIndent()
    }

    /**
     * Helpers here use no instance state and work only on their arguments.
     */
    companion object {


        /**
         * Returns the src of the first img in the body as resolved by Jsoup. With no img it
         * returns the literal text No Image Found, not null.
         */
        private fun resolveImageUrl(described: String): String {
            val doc = Jsoup.parse(described)
            val imgElement = doc.body().select("img").first()
            // The HTML is parsed without a base URI, so absUrl can resolve only sources that are
            // already absolute; a relative src gives an empty string.
            return imgElement?.absUrl("src") ?: "No Image Found"
        }

        /**
         * Empty input, or input with no "T", gives "". Otherwise every "T" becomes a space, so
         * "12T30" becomes "12 30".
         */
        private fun formatDate(date: String): String {
            return if (date.isEmpty() || !date.contains("T")) {
                ""
            } else date.replace("T", " ")
        }

        /**
         * Keeps node order and passes the raw content through as the last field, next to its
         * plain-text form.
         */
        private fun modifyData(data: List<com.kevin.signal.model.model.Node>): List<New> {
            val modifiedData: MutableList<New> = java.util.ArrayList<New>()
            for (node: com.kevin.signal.model.model.Node in data) {

                modifiedData.add(
                    New(
                        node.id,
                        node.title,
                        Jsoup.parse(node.content ?: "").body().text(),
                        node.author?.node?.name ?: "",
                        formatDate(node.date ?: ""),
                        resolveImageUrl(node.content ?: ""),
                        node.content,
                    )
                )
            }

            return modifiedData
        }

        /**
         * The title fills both the third and the fourth argument. The fifth is the word after
         * "Direction:" in the plain text, or null if there is none.
         */
        private fun modifyDataSignal(data: List<com.kevin.signal.model.model.Node>): List<Signals> {
            val modifiedData: MutableList<Signals> = java.util.ArrayList<Signals>()
            for (node: com.kevin.signal.model.model.Node in data) {

                // For the text "Direction: Buy Target 1: 10", the direction is Buy and the last
                // argument becomes "Buy 10" once both labels are removed.
                modifiedData.add(
                    Signals(
                        node.id,
                        1,
                        node.title,
                        node.title,
                        Regex("Direction:\\s*(\\w+)").find(
                            Jsoup.parse(node.content ?: "").body().text()
                        )?.groupValues?.get(1),
                        node.author?.node?.name ?: "",
                        formatDate(node.date ?: ""),
                        resolveImageUrl(node.content ?: ""),
                        (Jsoup.parse(node.content ?: "").body().text() ?: "").let { text ->
                            // Strip the "Direction: " and "Target N: " labels from non-empty text
                            if (text.isEmpty()) text
                            else text.replace(Regex("(Direction: |Target \\d+: )")) { "" }
                        }
                    )
                )
            }

            return modifiedData
        }
    }
}
