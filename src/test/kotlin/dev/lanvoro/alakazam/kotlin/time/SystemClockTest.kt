/*
 * Checks that SystemClock.now() falls between two readings of Instant.now() taken around it, ends
 * included.
 */
package dev.lanvoro.alakazam.kotlin.time

import java.time.Instant
import org.junit.Assert.assertFalse
import org.junit.Test

class SystemClockTest {
    @Test
    fun nowReadsTheCurrentInstant() {
        val before = Instant.now()
        val now = SystemClock.now()
        val after = Instant.now()
        assertFalse(now.isBefore(before) || now.isAfter(after))
    }
}
