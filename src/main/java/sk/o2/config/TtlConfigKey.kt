/*
 * Base for TTL keys holding millisecond durations, plus an expiry check against the last sync
 * time.
 */
package sk.o2.config

import kotlin.time.Duration.Companion.hours

abstract class TtlConfigKey : ConfigKey<Long> {

    override val defaultValue: Long
        get() = defaultTtl

    /**
     * Subclasses may override it; one hour is 3600000 ms.
     */
    open val defaultTtl: Long
        get() = 1.hours.inWholeMilliseconds

    /**
     * Final, so every TTL key parses the same way, and non-numeric text yields null.
     */
    final override fun parseValue(raw: String): Long? = raw.toLongOrNull()
}

/**
 * Expired only when strictly past lastSync plus the TTL: with a TTL of 3600000, lastSync 0 and now
 * 3600000 it is not yet expired.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun Long.isExpired(lastSync: Long, now: Long): Boolean {
    return lastSync + this < now
}
