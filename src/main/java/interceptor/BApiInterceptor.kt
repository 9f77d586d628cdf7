/*
 * An OkHttp interceptor whose kind is fixed when it is built. For kind 1, each request is rebuilt
 * with two headers before being passed on, and the response is returned untouched.
 */
package interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the headers an API needs to each request; kind selects the API.
 * kind 1 is the bot's chat API: its secret key as a Bearer token, and a JSON body.
 * Any other kind sends the request unchanged.
 */
class BApiInterceptor(private val kind: Int) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = when (kind) {
            // header replaces any existing value of the same name, so a request never carries two
            // of them.
            1 -> chain.request().newBuilder()
                .header("Authorization", "Bearer $CHAT_SECRET_KEY")
                .header("Content-Type", "application/json")
                .build()
            else -> chain.request()
        }
        return chain.proceed(request)
    }

    companion object {
        /**
         * The chat API's secret key: a placeholder, to be replaced by the real key.
         */
        const val CHAT_SECRET_KEY = "YOUR_SECRET_KEY"
    }
}
