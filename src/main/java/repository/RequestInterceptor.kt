/*
 * Each request is rebuilt with an Accept header that replaces any already set, and the server's
 * response is returned as it is.
 */
package repository

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Every request to the posts backend asks for JSON, the only form its answers are read in.
 */
class RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("Accept", "application/json")
            .build()
        return chain.proceed(request)
    }
}
