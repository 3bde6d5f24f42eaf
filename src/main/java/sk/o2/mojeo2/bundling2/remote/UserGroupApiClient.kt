/*
 * Declares suspend operations on user groups, covering listing, detail, deletion, membership,
 * invitations, limits, renaming, joining and leaving. Every method returns Unit, so no call hands
 * data back to its caller.
 */
package sk.o2.mojeo2.bundling2.remote

import sk.o2.msisdn.Msisdn
import sk.o2.subscriber.SubscriberId

interface UserGroupApiClient {

    suspend fun loadUserGroups(subscriberId: SubscriberId, subscriberRef: String)

    suspend fun fetchAllUserGroups()

    suspend fun getUserGroupsList()

    suspend fun getUserGroupDetail(groupId: String)

    suspend fun getMyUserGroups()

    suspend fun deleteUserGroup(groupId: String)

    suspend fun getUserGroupMembers(subscriberId: SubscriberId, groupId: String)

    /**
     * Identifies the member by both an Msisdn and a SubscriberId, the same pair inviteMember
     * takes.
     */
    suspend fun addMemberToGroup(groupId: String, msisdn: Msisdn, memberId: SubscriberId)

    suspend fun inviteMember(groupId: String, msisdn: Msisdn, memberId: SubscriberId)

    /**
     * Unlike the add and invite calls, the member is given here as a plain String id.
     */
    suspend fun removeMemberFromGroup(groupId: String, memberId: String)

    /**
     * The limit is a Double, set for one member named by String id within the group.
     */
    suspend fun updateUserGroupLimit(limit: Double, groupId: String, memberId: String)

    suspend fun renameUserGroup(subscriberId: SubscriberId, groupId: String, name: String)

    suspend fun getUserGroupInvitation(invitationId: String)

    suspend fun acceptUserGroupInvitation(invitationId: String)

    suspend fun joinUserGroup(subscriberId: SubscriberId, groupId: String, invitationCode: String)

    suspend fun leaveUserGroup(subscriberId: SubscriberId, groupId: String)
}
