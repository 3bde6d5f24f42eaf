/*
 * Turns the prepaid eSIM activation flag from the raw config map into a ConfigValue.
 */
package sk.o2.mojeo2.onboarding.flow.simtype

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import sk.o2.config.ConfigParseEntry
import sk.o2.config.ConfigValue

@ContributesIntoSet(AppScope::class)
@Inject
class EsimActivationPrepaidAvailabilityConfigConfigParseEntry : ConfigParseEntry {
    override fun parse(config: Map<String, Any?>): ConfigValue? {
        // A missing or null entry returns null. Any other value is passed on as its toString text.
        return config["API.mo2.eSIMActivation.prepaid.enabled"]?.toString()?.let { value ->
            ConfigValue(EsimActivationPrepaidAvailabilityConfigKey, value)
        }
    }
}
