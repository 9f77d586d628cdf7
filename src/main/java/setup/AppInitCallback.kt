/*
 * Only logs each SDK name at debug level and holds no state.
 */
package setup

import app.prefs.AppLogger

/**
 * Hears from AppInitializer as each SDK is up.
 */
class AppInitCallback {

    fun onInitialized(sdk: String) {
        AppLogger.d("AppInitializer", "$sdk ready")
    }
}
