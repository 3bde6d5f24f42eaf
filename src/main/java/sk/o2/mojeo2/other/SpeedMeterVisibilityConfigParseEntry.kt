/*
 * Contributed to the app-wide set of config parsers, it maps the remote showSpeedMeter entry onto
 * the speed meter key.
 */
package sk.o2.mojeo2.other

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject

import sk.o2.config.ConfigParseEntry
import sk.o2.config.ConfigValue

@ContributesIntoSet(AppScope::class)
@Inject
class SpeedMeterVisibilityConfigParseEntry : ConfigParseEntry {
    override fun parse(config: Map<String, Any?>): ConfigValue? {
        // Any non-null value is stringified, so both a boolean true and the text "true" arrive as
        // "true". A missing or null entry gives null.
        val remoteValue = config["API.mo2.menu.showSpeedMeter"]?.toString()
        return remoteValue?.let { ConfigValue(SpeedMeterVisibilityConfigKey, it) }
    }
}
