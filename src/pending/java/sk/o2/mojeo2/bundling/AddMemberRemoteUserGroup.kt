/*
 * Adds a member, by subscriber id and first and last name, to a remote user group given by id, and
 * returns the API's group without saving it locally.
 */
package sk.o2.mojeo2.bundling

import sk.o2.mojeo2.usergroups.ApiUserGroup
import sk.o2.subscriber.SubscriberId

internal class AddMemberRemoteUserGroup(
    private val repository: BundlingRepositoryImpl,
    private val memberId: SubscriberId,
    private val groupId: String,
    private val firstName: String,
    private val lastName: String,
) {
    suspend fun execute(): ApiUserGroup = repository.apiClient.addUserGroupMember(
        memberId = memberId,
        groupId = groupId,
        firstName = firstName,
        lastName = lastName,
    )
}
