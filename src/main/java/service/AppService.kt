/*
 * Each public call starts one coroutine on the IO dispatcher and returns at once. Results go only
 * into AppPreferences and failures only into the log. The SupervisorJob keeps one failed coroutine
 * from cancelling the scope, so later calls still run.
 */
package service

import app.prefs.AppLogger
import app.prefs.AppPreferences
import com.kevin.common.network.ApiService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Fetches the app config and the user info from the backend in the background and stores them in
 * AppPreferences; a failed call leaves the stored value as it was.
 */
class AppService(private val api: ApiService) {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun getDownloadConfig() {
        scope.launch {
            try {
                val response = api.getDownloadConfig()
                // A non-2xx reply and an empty body are treated alike: nothing is stored.
                if (response.isSuccessful && response.body() != null) {
                    AppPreferences.setAppConfig(response.body())
                }
            } catch (e: Exception) {
                AppLogger.e("AppService", "getDownloadConfig failed: $e")
            }
        }
    }

    fun updateUserInfo() {
        scope.launch {
            try {
                val response = api.getUserInfo()
                if (response.isSuccessful && response.body() != null) {
                    // Only the body's data field is stored, not the whole reply.
                    AppPreferences.setUserResponse(response.body()!!.data)
                }
            } catch (e: Exception) {
                AppLogger.e("AppService", "updateUserInfo failed: $e")
            }
        }
    }
}
