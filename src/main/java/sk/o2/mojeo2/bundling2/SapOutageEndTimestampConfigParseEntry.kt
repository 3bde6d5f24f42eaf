/*
 * Turns the outage end date in the raw config map into a ConfigValue for
 * SapOutageEndTimestampConfigKey. Anvil adds this entry to the AppScope set of ConfigParseEntry.
 */
package sk.o2.mojeo2.bundling2

import com.squareup.anvil.annotations.ContributesMultibinding
import sk.o2.base.di.AppScope
import sk.o2.config.ConfigParseEntry
import sk.o2.config.ConfigValue
import sk.o2.timestamp.parseDateTimeMillis

@ContributesMultibinding(
    boundType = ConfigParseEntry::class,
    scope = AppScope::class,
)
public class SapOutageEndTimestampConfigParseEntry : ConfigParseEntry {
    public override fun parse(config: Map<String, Any?>): ConfigValue? {
        // A missing key, a null value or a null from parseDateTimeMillis yields null, so no value
        // is produced. Otherwise the milliseconds are stored as their decimal string.
        return config["API.mo2.SapRMCAOutageDateTo"]
            ?.toString()
            ?.parseDateTimeMillis()
            ?.let { timestamp ->
                ConfigValue(
                    key = SapOutageEndTimestampConfigKey,
                    value = timestamp.toString(),
                )
            }
    }
}
