package sk.o2.config

import kotlin.time.Duration.Companion.hours

abstract class TtlConfigKey : ConfigKey<Long> {

    override fun getDefaultValue(): Long = defaultTtl()

    protected open fun defaultTtl(): Long = 1.hours.inWholeMilliseconds

    final override fun parseValue(s: String): Long? = s.toLongOrNull()
}

@Suppress("NOTHING_TO_INLINE")
inline fun Long.isExpired(lastSync: Long, now: Long): Boolean {
    return lastSync + this < now
}
