/*
 * Reads the validity date from the raw config map, parses it with parseDateTimeMillis and emits
 * the result as text under PromoTopUpBonusValidityConfigKey. The class is contributed to the
 * app-wide set of parse entries.
 */
package sk.o2.mojeo2.payment.creditselection

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject

import sk.o2.config.ConfigParseEntry
import sk.o2.config.ConfigValue
import sk.o2.timestamp.parseDateTimeMillis

@Inject
@ContributesIntoSet(AppScope::class)
class PromoTopUpBonusValidityConfigParseEntry : ConfigParseEntry {
    override fun parse(config: Map<String, Any?>): ConfigValue? {
        val key = "API.mo2.promo.creditTopup.upperDateValidityInterval"
        // A missing key, or text that fails to parse, gives null instead of throwing, so this
        // entry then contributes nothing.
        val value = config[key]?.toString()?.let { runCatching { it.parseDateTimeMillis() }.getOrNull() }

        return when (value) {
            null -> null
            else -> ConfigValue(PromoTopUpBonusValidityConfigKey, value.toString())
        }
    }
}
