/*
 * Holds a group and the optional id of the subscriber being invited.
 */
package sk.o2.mojeo2.bundling

import sk.o2.subscriber.SubscriberId

data class BundlingInviteMemberContext(
    val group: Bundling.Group,
    val invitedMemberId: SubscriberId?,
) {
    companion object
}
