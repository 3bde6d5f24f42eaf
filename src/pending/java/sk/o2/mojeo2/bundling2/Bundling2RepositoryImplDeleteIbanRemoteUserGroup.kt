/*
 * Calls userGroupApiClient.deleteIbanFromGroup for one fixed groupId and returns the resulting
 * ApiUserGroup to the caller.
 */
package sk.o2.mojeo2.bundling2

import sk.o2.mojeo2.bundling2.remote.ApiUserGroup

internal class Bundling2RepositoryImplDeleteIbanRemoteUserGroup(
    private val repository: Bundling2RepositoryImpl,
    private val groupId: Bundling2.Group.Id
) {
    suspend operator fun invoke(): ApiUserGroup {
        return repository.userGroupApiClient.deleteIbanFromGroup(groupId)
    }
}
