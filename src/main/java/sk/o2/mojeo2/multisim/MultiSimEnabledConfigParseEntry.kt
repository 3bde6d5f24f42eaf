/*
 * Takes the API.mo2.connect.enabled entry from the config map, turns it into a string and files it
 * under MultiSimEnabledConfigKey; an absent or null entry yields null.
 */
package sk.o2.mojeo2.multisim

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject

import sk.o2.config.ConfigParseEntry
import sk.o2.config.ConfigValue

@ContributesIntoSet(AppScope::class)
@Inject
class MultiSimEnabledConfigParseEntry : ConfigParseEntry {
    override fun parse(config: Map<String, Any?>): ConfigValue? = config["API.mo2.connect.enabled"]
        ?.toString()
        ?.let { ConfigValue(MultiSimEnabledConfigKey, it) }
}
