/*
 * Names the config key under which the bundling2 sync TTL is stored.
 */
package sk.o2.mojeo2.bundling2.sync

import sk.o2.config.TtlConfigKey

object Bundling2SyncTtlConfigKey : TtlConfigKey() {
    override val key get() = "bundling2_sync_ttl"
}
