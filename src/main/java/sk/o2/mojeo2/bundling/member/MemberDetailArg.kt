/*
 * Selects whose details the member screen shows: ForSelf or a specific SubscriberId.
 */
package sk.o2.mojeo2.bundling.member

import sk.o2.subscriber.SubscriberId

sealed class MemberDetailArg {
    data object ForSelf : MemberDetailArg()

    data class ForMemberId(val memberId: SubscriberId) : MemberDetailArg()
}
