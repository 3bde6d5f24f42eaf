/*
 * Contributed into the app-scoped set of config parse entries, it binds UserGroupSyncTtlConfigKey
 * to the nested path where its value sits in the parsed configuration.
 */
package sk.o2.mojeo2.usergroups

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import sk.o2.config.ConfigKey
import sk.o2.config.TtlConfigParseEntry

@ContributesIntoSet(AppScope::class)
@Inject
class UserGroupSyncTtlConfigParseEntry : TtlConfigParseEntry() {
    override val configKey: ConfigKey<*>
        get() = UserGroupSyncTtlConfigKey
    override val path: String
        get() = "API.fetchUserGroup.TTL.sec"
}
