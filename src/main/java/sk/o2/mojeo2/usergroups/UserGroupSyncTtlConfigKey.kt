/*
 * Names the configuration entry that holds the user group sync TTL.
 */
package sk.o2.mojeo2.usergroups

import sk.o2.config.TtlConfigKey

internal object UserGroupSyncTtlConfigKey : TtlConfigKey() {
    override val key: String
        get() = "user_group_sync_ttl"
}
