/*
 * Copies the outage end date from the raw config map into the typed end-timestamp key, storing the
 * millis as text for the key's parseValue.
 */
package sk.o2.mojeo2.bundling

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import sk.o2.config.ConfigParseEntry
import sk.o2.config.ConfigValue
import sk.o2.timestamp.parseDateTimeMillis

@ContributesIntoSet(AppScope::class)
@Inject
class SapOutageEndTimestampConfigParseEntry : ConfigParseEntry {
    override fun parse(config: Map<String, Any?>): ConfigValue? {
        // A missing entry or a date that doesn't parse yields null, so no value is contributed.
        return config["API.mo2.SapRMCAOutageDateTo"]
            ?.toString()
            ?.parseDateTimeMillis()
            ?.let { ConfigValue(SapOutageEndTimestampConfigKey, it.toString()) }
    }
}
