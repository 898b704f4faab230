package dev.lanvoro.alakazam

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import org.robolectric.Shadows.shadowOf

/** Registers the activity that Compose test rules start, as a merged manifest would. */
class ComposeTestApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // Without this entry, ComponentActivity is not known to the package manager, and the
        // compose rule cannot start it.
        shadowOf(packageManager).addActivityIfNotPresent(ComponentName(this, ComponentActivity::class.java))
    }
}
