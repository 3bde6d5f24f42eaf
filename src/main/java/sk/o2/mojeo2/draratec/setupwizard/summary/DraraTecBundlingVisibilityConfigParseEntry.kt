/*
 * Takes the teaser visibility entry from the raw config map and wraps it as a value for the teaser
 * visibility key, contributed into the app-scope set of parse entries.
 */
package sk.o2.mojeo2.draratec.setupwizard.summary

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import sk.o2.config.ConfigParseEntry
import sk.o2.config.ConfigValue

@ContributesIntoSet(AppScope::class)
@Inject
class DraraTecBundlingVisibilityConfigParseEntry : ConfigParseEntry {
    override fun parse(config: Map<String, Any?>): ConfigValue? {
        // A missing or null entry gives null, so no value is produced; any other value is passed
        // on as its toString text.
        val teaserVisibility = config["API.draraTec.o2SpoluTeasing"]?.toString()
        return teaserVisibility?.let {
            ConfigValue(DraraTecBundlingTeaserVisibilityConfigKey, it)
        }
    }
}
