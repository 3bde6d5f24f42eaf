/*
 * Adds itself to an app-scoped set of TtlConfigParseEntry instances, linking one config path to
 * the TTL key for financial documents.
 */
package sk.o2.mojeo2.evdera

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import sk.o2.config.ConfigKey
import sk.o2.config.TtlConfigParseEntry

@ContributesIntoSet(
    scope = AppScope::class,
)
@Inject
class EvdeRaTtlConfigParseEntry : TtlConfigParseEntry() {
    override val configKey: ConfigKey<*> = EvdeRaTtlConfigKey
    /**
     * Config path whose value is stored under EvdeRaTtlConfigKey.
     */
    override val path: String = "API.invoices.TTL.sec"
}
