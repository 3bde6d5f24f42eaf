/*
 * Storage contract for a subscriber's bundling group and its members. It offers single reads,
 * observable flows, and writes for saving the group, updating pending members and adding
 * invitations.
 */
package sk.o2.mojeo2.bundling

import kotlinx.coroutines.flow.Flow

import sk.o2.msisdn.Msisdn
import sk.o2.subscriber.SubscriberId

interface BundlingDao {
    fun save(bundling: BundlingWrapper, subscriberId: SubscriberId)

    fun getBundling(subscriberId: SubscriberId): Bundling?

    fun getMember(subscriberId: SubscriberId, memberSubscriberId: SubscriberId): BundlingMember

    /**
     * This may return null, whereas getMember declares a non-null member.
     */
    fun getMemberByMsisdn(msisdn: Msisdn, subscriberId: SubscriberId): BundlingMember?

    fun observeBundling(subscriberId: SubscriberId): Flow<Bundling?>

    fun observeMembers(subscriberId: SubscriberId): Flow<List<BundlingMember>>

    fun updatePendingMember(
        wrapper: BundlingMember.Status.Pending,
        ownerSubscriberId: SubscriberId,
        memberSubscriberId: SubscriberId,
    )

    /**
     * Takes both parties of the invitation, plus maxGroupSize and the subscriberId that owns the
     * group.
     */
    fun insertInvitation(
        invitedSlave: InvitedBundlingSlave,
        invitingMaster: InvitingBundlingMaster,
        maxGroupSize: Long,
        subscriberId: SubscriberId,
    )
}
