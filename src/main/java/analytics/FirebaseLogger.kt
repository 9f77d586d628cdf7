/*
 * Sends analytics events through one shared object that wraps a FirebaseAnalytics handle, storing
 * the given content type under the CONTENT parameter.
 */
package analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

object FirebaseLogger {

    /**
     * Must be assigned before the first logEvent call, or reading it throws.
     */
    lateinit var mFirebaseAnalytics: FirebaseAnalytics

    fun logEvent(eventName: String, contentType: String) {

        val params = Bundle().apply {
            putString(
                // Use FirebaseAnalytics.Param enum values with predefined parameter
                // names when possible.
                FirebaseAnalytics.Param.CONTENT, contentType
            )
        }
        mFirebaseAnalytics.logEvent(eventName, params)
    }


    fun getInstance(): FirebaseLogger {

        return this
    }

}
