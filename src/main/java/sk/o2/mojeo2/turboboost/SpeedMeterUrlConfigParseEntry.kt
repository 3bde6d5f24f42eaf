/*
 * Reads the speed-meter URL from a flat config map and wraps it as a ConfigValue under
 * SpeedMeterUrlConfigKey; contributed into the AppScope set of parse entries.
 */
package sk.o2.mojeo2.turboboost

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import sk.o2.config.ConfigParseEntry
import sk.o2.config.ConfigValue

@Inject
@ContributesIntoSet(AppScope::class)
class SpeedMeterUrlConfigParseEntry : ConfigParseEntry {
    override fun parse(config: Map<String, Any?>): ConfigValue? {
        // A missing or null entry gives null; any other value, even a non-string, is taken as its
        // toString text.
        return config["API.turboBoost.speedMeterUrl"]?.toString()?.let {
            ConfigValue(
                key = SpeedMeterUrlConfigKey,
                value = it,
            )
        }
    }
}
