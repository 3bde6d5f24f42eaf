/*
 * Parse entry, added to the app-scope set, that reads a month count from the raw config and turns
 * it into the business message TTL in milliseconds.
 */
package sk.o2.businessmessages

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import sk.o2.config.ConfigParseEntry
import sk.o2.config.ConfigValue
import sk.o2.config.getLongValue

@ContributesIntoSet(AppScope::class)
@Inject
internal class BusinessMessageTtlConfigParseEntry : ConfigParseEntry {

    /**
     * Yields null when getLongValue finds no value. For example, 6 months gives 6 × 2,592,000,000
     * = 15,552,000,000, stored as its decimal string.
     */
    override fun parse(config: Map<String, Any?>): ConfigValue? =
        config.getLongValue("API.businessMessage.delete.news.months")?.let {
            ConfigValue(key = BusinessMessageTtlConfigKey, value = (MONTH_IN_MILLIS * it).toString())
        }
}
