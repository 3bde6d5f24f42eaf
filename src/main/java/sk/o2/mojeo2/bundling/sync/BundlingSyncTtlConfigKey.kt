/*
 * Defines the config key string identifying the bundling sync TTL setting.
 */
package sk.o2.mojeo2.bundling.sync

import sk.o2.config.TtlConfigKey

internal object BundlingSyncTtlConfigKey : TtlConfigKey() {
    override val key: String get() = "bundling2_sync_ttl"
}
