package dev.lanvoro.alakazam.kotlin.time

import java.time.Instant

/** An abstract clock, being able to return current time in the form of [Instant][java.time.Instant]. */
public interface Clock {
    /**
     * Callers needing time take a Clock instead of calling Instant.now(), so tests can supply a
     * fixed instant.
     */
    public fun now(): Instant
}
