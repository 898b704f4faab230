package dev.lanvoro.alakazam.android.init

import javax.inject.Inject
import timber.log.Timber

/** Sets logging up at start-up: Timber calls reach android.util.Log through a DebugTree. */
class LoggingInitializer @Inject constructor() {
    fun initialize() {
        // Each call plants another DebugTree, so calling this twice prints every log message
        // twice.
        Timber.plant(Timber.DebugTree())
    }
}
