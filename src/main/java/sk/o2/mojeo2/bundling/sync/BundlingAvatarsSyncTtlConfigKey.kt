/*
 * Config key under which the bundling avatars sync TTL is kept.
 */
package sk.o2.mojeo2.bundling.sync

import sk.o2.config.TtlConfigKey

internal object BundlingAvatarsSyncTtlConfigKey : TtlConfigKey() {
    override val key: String = "bundling_avatars_sync_ttl"
}
