/*
 * Contributes a parser to the app-scoped set that turns the raw PG.consent.latest entry into the
 * latest card consent value.
 */
package sk.o2.registeredcard

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import sk.o2.config.ConfigParseEntry
import sk.o2.config.ConfigValue

@Inject
@ContributesIntoSet(AppScope::class)
class LatestRegisteredCardConsentConfigParseEntry : ConfigParseEntry {
    override fun parse(config: Map<String, Any?>): ConfigValue? {
        // A missing or null entry yields null, so no value is emitted; anything else is converted
        // with toString.
        return config["PG.consent.latest"]?.toString()?.let {
            ConfigValue(LatestRegisteredCardConsentConfigKey, it)
        }
    }
}
