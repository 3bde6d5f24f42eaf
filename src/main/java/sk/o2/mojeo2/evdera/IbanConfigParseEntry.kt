/*
 * Registers into the app-scope set a parser that reads the operator IBAN setting for
 * IbanConfigKey.
 */
package sk.o2.mojeo2.evdera

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import sk.o2.config.ConfigParseEntry
import sk.o2.config.ConfigValue

@ContributesIntoSet(AppScope::class)
@Inject
class IbanConfigParseEntry : ConfigParseEntry {
    override fun parse(config: Map<String, Any?>): ConfigValue? {
        // A missing or null entry gives null; other values become text through toString.
        return config["TEFSK.payment.other.IBAN"]?.toString()?.let { value -> ConfigValue(IbanConfigKey, value) }
    }
}
