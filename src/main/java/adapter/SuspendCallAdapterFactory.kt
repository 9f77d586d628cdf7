/*
 * Lets the Calls behind suspend methods pass through unchanged. get accepts only a parameterized
 * Call and reports its type argument as the body type. Instances come from create.
 */
package adapter

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Call adapter for the suspend functions of an API interface: Retrofit asks for a Call<T> behind
 * each of them and awaits it itself, so the call is handed on as it is, answered on OkHttp's
 * threads. Any other return type is left to the next factory.
 */
class SuspendCallAdapterFactory private constructor() : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // A raw Call and every other type return null.
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) {
            return null
        }
        // For Call<UserInfo> this is UserInfo; a wildcard such as Call<? extends Foo> gives Foo.
        val responseType = getParameterUpperBound(0, returnType)
        return object : CallAdapter<Any, Call<Any>> {
            override fun responseType(): Type = responseType

            override fun adapt(call: Call<Any>): Call<Any> = call
        }
    }

    companion object {
        @JvmStatic
        fun create(): SuspendCallAdapterFactory = SuspendCallAdapterFactory()
    }
}
