package sk.o2.mojeo2.membergetmember.data

import sk.o2.config.TtlConfigKey

/**
 * Config key of the member-get-member sync TTL.
 */
object MemberGetMemberTtlConfigKey : TtlConfigKey() {
    /**
     * Fixed identifier of this key; the parse entry refers to the object, not this string.
     */
    override val key: String
        get() = "member_get_member_ttl"
}
