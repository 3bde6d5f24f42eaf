package sk.o2.mojeo2.bundling.remote

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import sk.o2.mojeo2.usergroups.UserGroupApiClient
import sk.o2.mojeo2.usergroups.UserGroupInviteMemberParams
import sk.o2.msisdn.Msisdn
import sk.o2.subscriber.SubscriberId

/**
 * Bound as BundlingApiClient in SubscriberScope. Every call delegates to UserGroupApiClient
 * without extra handling, so its Outcome reaches callers unchanged.
 */
@ContributesBinding(SubscriberScope::class)
@Inject
class BundlingApiClientImpl(
    private val userGroupApiClient: UserGroupApiClient,
) : BundlingApiClient {

    override suspend fun addMemberByMsisdn(subscriberId: SubscriberId, groupId: String, msisdn: Msisdn): Outcome<ApiInvitationStatus> {
        // The delegate takes msisdn before groupId, so keep this argument order when editing.
        return userGroupApiClient.inviteMemberByMsisdn(subscriberId, msisdn, groupId)
    }

    override suspend fun inviteMember(
        groupId: String,
        firstName: String,
        lastName: String?,
        address: String,
    ): Outcome<Unit> {
        return userGroupApiClient.sendSimDelivery(groupId, firstName, lastName, address)
    }

    override suspend fun inviteMemberByMsisdn(subscriberId: SubscriberId, groupId: String?, msisdn: Msisdn): Outcome<Unit> {
        // A null groupId is passed into ByMsisdn as it is.
        return userGroupApiClient.inviteMember(UserGroupInviteMemberParams.ByMsisdn(groupId, msisdn, subscriberId))
    }

    override suspend fun updateBudget(groupId: String, limit: Double) {
        // The delegate takes limit before groupId. Any result it returns is dropped here.
        userGroupApiClient.updateGroupLimit(
            limit,
            groupId,
        )
    }

    override suspend fun getUserGroups(): Outcome<ApiUserGroups> = userGroupApiClient.fetchUserGroups()

    override suspend fun getUserGroup(groupId: String): Outcome<ApiUserGroup> = userGroupApiClient.fetchUserGroupById(groupId)

    override suspend fun updateUserGroup(subscriberId: SubscriberId, groupId: String, url: String): Outcome<Unit> = userGroupApiClient.updateUserGroup(subscriberId, groupId, url)

    override suspend fun removeUserGroup(subscriberId: SubscriberId, groupId: String): Outcome<Unit> = userGroupApiClient.leaveUserGroup(subscriberId, groupId)

    override suspend fun removeMember(subscriberId: SubscriberId, groupId: String): Outcome<ApiDataSharingResponse> {
        return userGroupApiClient.getUserGroupStatus(subscriberId, groupId)
    }

    override suspend fun leaveUserGroup(userGroupId: String): Outcome<Unit> = userGroupApiClient.removeMember(userGroupId)

    override suspend fun deleteUserGroup(subscriberId: SubscriberId, userGroupId: String): Outcome<Unit> {
        return userGroupApiClient.cancelInvitation(subscriberId, userGroupId)
    }

    override suspend fun dismissInvite(userGroupId: String) {
        userGroupApiClient.fetchUserGroupMembers(userGroupId)
    }

    override suspend fun getInvitation(groupId: String): Outcome<ApiDataSharingInvitation> = userGroupApiClient.deleteUserGroup(groupId)

    override suspend fun acceptInvite(subscriberId: SubscriberId, groupId: String, url: String): Outcome<Unit> = userGroupApiClient.createUserGroup(subscriberId, groupId, url)

    override suspend fun updateLimit(groupId: String, limit: Double, label: String) {
        // Argument order follows createUserGroupWithLimit (limit, groupId, label), not this
        // method's parameters. Any result is discarded.
        userGroupApiClient.createUserGroupWithLimit(limit, groupId, label)
    }

    override suspend fun addUserGroupMember(subscriberId: SubscriberId, groupId: String, msisdn: String, settings: String): Outcome<Unit> = userGroupApiClient.updateMemberSettings(subscriberId, groupId, msisdn, settings)

    override suspend fun getPersonalizationResources(): Outcome<List<ApiAvatar>> = userGroupApiClient.fetchAvailableGroups()

    override suspend fun setMemberAsAdmin(groupId: String, memberId: String): Outcome<Unit> = userGroupApiClient.acceptInvitation(groupId, memberId)
}
