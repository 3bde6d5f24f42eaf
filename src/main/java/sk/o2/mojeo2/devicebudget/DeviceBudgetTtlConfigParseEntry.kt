/*
 * Registers, as one entry in the app-scoped set, a TTL config parse entry that reads the value at
 * API.hwBudget.TTL.sec into DeviceBudgetTtlConfigKey.
 */
package sk.o2.mojeo2.devicebudget

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import sk.o2.config.ConfigKey
import sk.o2.config.TtlConfigParseEntry

@ContributesIntoSet(AppScope::class)
@Inject
class DeviceBudgetTtlConfigParseEntry : TtlConfigParseEntry() {
    override val path: String
        get() = "API.hwBudget.TTL.sec"

    override val configKey: ConfigKey<*>
        get() = DeviceBudgetTtlConfigKey
}
