/*
 * Turns the remote config entry for the default detailed-log period into a RatedEventsLogRangeKey
 * value. It is contributed into the app-scoped set of parse entries.
 */
package sk.o2.mojeo2.ratedevents.data

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import sk.o2.config.ConfigParseEntry
import sk.o2.config.ConfigValue
import sk.o2.config.getLongValue

@Inject
@ContributesIntoSet(AppScope::class)
class RatedEventsLogRangeParseEntry : ConfigParseEntry {
    override fun parse(config: Map<String, Any?>): ConfigValue? {
        // The config holds days, the key stores milliseconds
        val rangeMillis = config.getLongValue("detailed_log_default_period_days")
            ?.let { it * 86_400_000 }

        // With no readable day count, no ConfigValue is produced. For example, 14 days gives 14 ×
        // 86,400,000 = 1,209,600,000 ms.
        return rangeMillis
            ?.let { ConfigValue(RatedEventsLogRangeKey, it.toString()) }
    }
}
