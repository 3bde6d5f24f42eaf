/*
 * Adds to the app-scoped set of config parse entries a TTL entry that reads the fetchUserGroup TTL
 * path into the bundling2 sync TTL key.
 */
package sk.o2.mojeo2.bundling2.sync

import com.squareup.anvil.annotations.ContributesMultibinding
import sk.o2.base.di.AppScope
import sk.o2.config.ConfigKey
import sk.o2.config.ConfigParseEntry
import sk.o2.config.TtlConfigParseEntry

@ContributesMultibinding(AppScope::class, boundType = ConfigParseEntry::class)
class Bundling2SyncTtlConfigParseEntry : TtlConfigParseEntry() {
    override val configKey: ConfigKey<*> get() = Bundling2SyncTtlConfigKey
    override val path get() = "API.fetchUserGroup.TTL.sec"
}
