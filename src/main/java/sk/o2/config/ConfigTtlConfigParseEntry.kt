/*
 * Registers a parse entry that reads the configuration TTL, given in seconds, into
 * ConfigTtlConfigKey as milliseconds.
 */
package sk.o2.config

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject

@ContributesIntoSet(AppScope::class)
@Inject
class ConfigTtlConfigParseEntry : TtlConfigParseEntry() {
    override val configKey: ConfigKey<*> = ConfigTtlConfigKey
    /**
     * getLongValue looks this up as one flat map key, not as nested objects.
     */
    override val path: String = "API.configuration.TTL.sec"
}
