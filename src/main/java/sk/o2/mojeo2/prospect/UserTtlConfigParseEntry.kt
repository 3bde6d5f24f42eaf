/*
 * Contributed into the AppScope set of TTL parse entries, pairing the config path below with
 * UserTtlConfigKey for the config parser.
 */
package sk.o2.mojeo2.prospect

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import sk.o2.config.ConfigKey
import sk.o2.config.TtlConfigParseEntry

@Inject
@ContributesIntoSet(AppScope::class)
class UserTtlConfigParseEntry : TtlConfigParseEntry() {
    override val path
        get() = "API.me.TTL.sec"

    override val configKey: ConfigKey<*> = UserTtlConfigKey
}
