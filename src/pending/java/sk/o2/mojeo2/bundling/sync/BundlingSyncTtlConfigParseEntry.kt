/*
 * Contributes to the app-scoped set of TTL parse entries, mapping the TTL setting named by
 * getTtlKeyName to BundlingSyncTtlConfigKey.
 */
package sk.o2.mojeo2.bundling.sync

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import sk.o2.config.ConfigKey
import sk.o2.config.TtlConfigParseEntry

@ContributesIntoSet(AppScope::class)
@Inject
class BundlingSyncTtlConfigParseEntry : TtlConfigParseEntry() {

    override fun configKey(): ConfigKey = BundlingSyncTtlConfigKey

    override fun getTtlKeyName(): String = "API.fetchUserGroup.TTL.sec"
}
