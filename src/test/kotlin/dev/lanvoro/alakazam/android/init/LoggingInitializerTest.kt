/*
 * Checks that the injection factory and the initializer together leave Timber logging to
 * android.util.Log.
 */
package dev.lanvoro.alakazam.android.init

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class LoggingInitializerTest {
    /**
     * Timber's planted trees are global, so each test uproots them to keep the DebugTree out of
     * other tests.
     */
    @After
    fun uproot() = Timber.uprootAll()

    @Test
    fun sharedFactoryGivesNewInitializersThatSetLoggingUp() {
        val factory = LoggingInitializer_Factory.create()
        assertSame(factory, LoggingInitializer_Factory.create())
        val initializer = factory.get()
        assertNotSame(initializer, factory.get())

        initializer.initialize()
        Timber.tag("Startup").i("logging is up")

        // ShadowLog records android.util.Log calls, so the DebugTree's output can be read back by
        // tag.
        assertEquals(listOf("logging is up"), ShadowLog.getLogsForTag("Startup").map { it.msg })
    }
}
