/*
 * Pairs the intro data TTL key with the config path its value is read from, and contributes that
 * pairing into the AppScope set of parse entries.
 */
package sk.o2.mojeo2.intro.dashboard.data

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import sk.o2.config.ConfigKey
import sk.o2.config.TtlConfigParseEntry

@ContributesIntoSet(AppScope::class)
@Inject
class IntroDataTtlConfigParseEntry : TtlConfigParseEntry() {

    override val configKey: ConfigKey<*> get() = IntroDataTtlConfigKey
    override val path: String get() = "API.config_visitor_dashboard.TTL.sec"
}
