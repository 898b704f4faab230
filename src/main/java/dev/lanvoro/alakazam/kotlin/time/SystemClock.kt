package dev.lanvoro.alakazam.kotlin.time

import java.time.Instant

/** A [Clock] returning the current time from the system clock. */
public object SystemClock : Clock {
    /**
     * Each call reads the system UTC clock afresh, so two calls may return different instants.
     */
    override fun now(): Instant = Instant.now()
}
