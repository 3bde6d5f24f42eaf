package sk.o2.mojeo2.usergroups

import sk.o2.msisdn.Msisdn
import sk.o2.subscriber.SubscriberId

/**
 * Every call reports failure through Result. On success, several calls return an acknowledgement
 * type rather than the updated group.
 */
interface UserGroupApiClient {
    /**
     * Success can carry null, which callers must tell apart from an empty list.
     */
    suspend fun fetchAvailableGroups(): Result<List<ApiUserGroup>?>
    suspend fun fetchUserGroups(): Result<List<ApiUserGroup>?>
    /**
     * Unlike the group fetches, a successful invitations result is never a null list.
     */
    suspend fun fetchInvitations(): Result<List<ApiUserGroupInvitation>>
    suspend fun fetchUserGroupMembers(groupId: String): Result<List<ApiUserGroup>?>
    suspend fun fetchUserGroupById(groupId: String): Result<ApiUserGroup>
    suspend fun createUserGroupForSubscriber(subscriberId: SubscriberId, evdeRaName: String, evdeRaAvatarId: String): Result<ApiUserGroupResponse>
    suspend fun inviteMember(params: UserGroupInviteMemberParams): Result<MemberInvitationStatus>
    suspend fun inviteMemberByMsisdn(subscriberId: SubscriberId, memberMsisdn: Msisdn, groupId: String): Result<MemberInvitationStatus>
    suspend fun acceptInvitation(subscriberId: SubscriberId, invitationId: String): Result<MemberInvitationStatus>
    suspend fun cancelInvitation(subscriberId: SubscriberId, invitationId: String): Result<MemberInvitationStatus>
    suspend fun deleteUserGroup(groupId: String): Result<UserGroupDeleteStatus>
    suspend fun leaveUserGroup(subscriberId: SubscriberId, groupId: String): Result<MemberInvitationStatus>
    suspend fun removeMember(memberId: String): Result<UserGroupDeleteStatus>
    suspend fun updateUserGroup(subscriberId: SubscriberId, evdeRaName: String, evdeRaAvatarId: String): Result<UserGroupResponse>
    suspend fun updateMemberSettings(subscriberId: SubscriberId, groupId: String, memberId: String, evdeRaName: String): Result<MemberSettingsUpdateResponse>
    suspend fun createUserGroup(evdeRaName: String, evdeRaAvatarId: String): Result<UserGroupResponse>
    suspend fun updateGroupLimit(dataLimit: Double, groupId: String): Result<Unit>
    /**
     * slotIndex is a String here, while BySimDelivery holds it as an Int.
     */
    suspend fun sendSimDelivery(simType: String, categoryId: String, slotIndex: String, groupId: String): Result<SimDeliveryResponse>
    suspend fun createUserGroupWithLimit(dataLimit: Double, evdeRaName: String, evdeRaAvatarId: String): Result<Unit>
}
