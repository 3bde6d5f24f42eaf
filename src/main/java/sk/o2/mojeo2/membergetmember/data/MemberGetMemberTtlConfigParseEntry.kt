package sk.o2.mojeo2.membergetmember.data

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject

import sk.o2.config.ConfigKey
import sk.o2.config.TtlConfigParseEntry

/**
 * Reads the member-get-member sync TTL from the remote config path
 * `API.extra.codes.TTL.sec` under [MemberGetMemberTtlConfigKey].
 */
@ContributesIntoSet(AppScope::class)
@Inject
class MemberGetMemberTtlConfigParseEntry : TtlConfigParseEntry() {
    /**
     * Ties the parsed value to the same key the syncer reads its TTL from.
     */
    override val configKey: ConfigKey<*>
        get() = MemberGetMemberTtlConfigKey

    /**
     * Changing this path changes where the TTL is read, without changing the key.
     */
    override val path: String
        get() = "API.extra.codes.TTL.sec"
}
