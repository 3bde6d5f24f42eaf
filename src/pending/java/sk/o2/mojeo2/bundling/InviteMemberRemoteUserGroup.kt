/*
 * Invites a person by first and last name into a remote user group given by id, sending no image,
 * and returns the API's group without saving it.
 */
package sk.o2.mojeo2.bundling

import sk.o2.mojeo2.usergroups.ApiUserGroup

internal class InviteMemberRemoteUserGroup(
    private val repository: BundlingRepositoryImpl,
    private val groupId: String,
    private val firstName: String,
    private val lastName: String,
) {
    suspend fun execute(): ApiUserGroup = repository.apiClient.inviteMember(
        groupId = groupId,
        firstName = firstName,
        lastName = lastName,
        imagePngByteArray = null,
    )
}
