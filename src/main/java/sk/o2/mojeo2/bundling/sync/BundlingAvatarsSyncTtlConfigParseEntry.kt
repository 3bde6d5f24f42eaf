/*
 * Adds to the app-scoped set of TTL parse entries one that links the remote config path below to
 * BundlingAvatarsSyncTtlConfigKey.
 */
package sk.o2.mojeo2.bundling.sync

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject

import sk.o2.config.ConfigKey
import sk.o2.config.TtlConfigParseEntry

@ContributesIntoSet(AppScope::class)
@Inject
class BundlingAvatarsSyncTtlConfigParseEntry : TtlConfigParseEntry() {

    override val path: String = "API.configSpoluPersonalization.TTL.sec"

    override val configKey: ConfigKey<*>
        get() = BundlingAvatarsSyncTtlConfigKey
}
