/*
 * A configurable rated-events log range in milliseconds, with a numeric fallback.
 */
package sk.o2.mojeo2.ratedevents.data

import sk.o2.config.ConfigKey

object RatedEventsLogRangeKey : ConfigKey<Long> {
    override val key: String = "rated_events_log_range"

    // 14 days in milliseconds
    override val defaultValue: Long = 1_209_600_000L
    /**
     * A non-numeric string parses to null rather than throwing.
     */
    override fun parseValue(value: String) = value.toLongOrNull()
}
