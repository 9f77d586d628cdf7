/*
 * The Retrofit client and the AppService are built lazily on the first getAppService call and
 * reused after that. Kotlin's default lazy is synchronized, so concurrent first calls build only
 * one. JSON is converted with AppContext.gson.
 */
package service

import analytics.AppContext
import com.kevin.common.network.ApiService
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Hands out the one AppService, talking to the posts backend.
 */
object AppServiceLocator {

    const val BASE_URL = "https://backend.example/"

    private val service: AppService by lazy {
        AppService(
            Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create(AppContext.gson))
                .build()
                .create(ApiService::class.java)
        )
    }

    /**
     * JvmStatic lets Java call getAppService directly on the object.
     */
    @JvmStatic
    fun getAppService(): AppService = service
}
