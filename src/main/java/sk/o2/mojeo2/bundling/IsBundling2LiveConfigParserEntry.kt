/*
 * Reads the API.userGroups.o2spolu30isLive value from a raw config map and pairs it with
 * IsBundling2LiveConfigKey.
 */
package sk.o2.mojeo2.bundling

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import sk.o2.config.ConfigParseEntry
import sk.o2.config.ConfigValue

@ContributesIntoSet(AppScope::class)
@Inject
class IsBundling2LiveConfigParserEntry : ConfigParseEntry {
    /**
     * Any non-null value is stringified, so true becomes "true". A missing or null entry returns
     * null and adds no value.
     */
    override fun parse(config: Map<String, Any?>): ConfigValue? =
        config["API.userGroups.o2spolu30isLive"]
            ?.toString()
            ?.let { ConfigValue(IsBundling2LiveConfigKey, it) }
}
