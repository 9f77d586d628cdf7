package com.kevin.common.network

import com.kevin.signal.model.model.BotData
import com.kevin.signal.model.model.ChatRequest
import com.kevin.signal.model.http.AppConfigModel
import com.kevin.signal.model.model.PostData
import com.kevin.signal.model.model.UserInfo
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The app's HTTP calls; each caller builds its own Retrofit with the host it talks to.
 */
interface ApiService {

    /** One page of the posts of a category, newest first, with only the fields asked for. */
    @GET("wp-json/wp/v2/posts")
    suspend fun getFwWaring(
        @Query("categories") categories: Int,
        @Query("_fields") fields: String?,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): Response<List<PostData>>

    /** A GraphQL query ({"query": ..., "variables": ...}) against the posts. */
    @POST("graphql")
    suspend fun getLatestPosts(@Body body: RequestBody): Response<ResponseBody>

    /** The chat bot's answer to the conversation so far. */
    @POST("api/v1/chat")
    suspend fun sendChatData(@Body request: ChatRequest): Response<BotData>

    /** The app's download config (latest version and its link). */
    @GET("wp-json/app/v1/config")
    suspend fun getDownloadConfig(): Response<AppConfigModel>

    /** The current user's info. */
    @GET("wp-json/app/v1/user")
    suspend fun getUserInfo(): Response<UserInfo>
}
