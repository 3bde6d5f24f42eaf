/*
 * Registers in the app-wide set a TTL parse entry that ties BusinessContactTtlConfigKey to a path
 * in the loaded config.
 */
package sk.o2.mojeo2.businesscontact.data

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesIntoSet
import sk.o2.config.ConfigKey
import sk.o2.config.TtlConfigParseEntry

@ContributesIntoSet(AppScope::class)
class BusinessContactTtlConfigParseEntry : TtlConfigParseEntry() {
    override val configKey: ConfigKey<*>
        get() = BusinessContactTtlConfigKey

    /**
     * Parsing the value found here is left to TtlConfigParseEntry.
     */
    override val path: String
        get() = "API.customerDetail.TTL.sec"
}
