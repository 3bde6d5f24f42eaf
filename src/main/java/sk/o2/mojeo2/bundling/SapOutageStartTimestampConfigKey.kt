/*
 * Long config key for the outage start; non-numeric raw text parses to null, and the default is 0.
 */
package sk.o2.mojeo2.bundling

import sk.o2.config.ConfigKey

object SapOutageStartTimestampConfigKey : ConfigKey<Long> {
    override val key = "sap_outage_start_timestamp"
    override val defaultValue: Long get() = 0L
    override fun parseValue(raw: String) = raw.toLongOrNull()
}
