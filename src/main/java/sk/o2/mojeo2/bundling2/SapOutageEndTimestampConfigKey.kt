/*
 * Config key for the outage end time. The value is stored as a decimal string of milliseconds and
 * parsed with toLongOrNull.
 */
package sk.o2.mojeo2.bundling2

import sk.o2.config.ConfigKey

public object SapOutageEndTimestampConfigKey : ConfigKey<Long> {
    override fun parseValue(raw: String): Long? = raw.toLongOrNull()

    override val defaultValue: Long get() = 0L

    override val key: String
        get() = "sap_outage_end_timestamp"
}
