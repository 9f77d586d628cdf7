/*
 * The KoinApplication is returned unstarted and with no modules loaded. Anything to inject must be
 * added to it afterwards, and the caller chooses how much the logger prints.
 */
package dependency

import android.app.Application
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import org.koin.dsl.koinApplication

/**
 * Builds the app's Koin application: the Android context and a logger at the given level.
 */
object KoinConfigurator {

    fun create(app: Application, level: Level): KoinApplication = koinApplication {
        androidLogger(level)
        androidContext(app)
    }
}
