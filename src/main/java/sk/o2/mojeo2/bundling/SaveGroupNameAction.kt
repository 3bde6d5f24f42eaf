/*
 * Renames the current subscriber's bundling group on the remote, using the group id resolved from
 * local data, then saves the group the API returns as the local bundling.
 */
package sk.o2.mojeo2.bundling

import sk.o2.mojeo2.bundling.sync.toBundling

internal class SaveGroupNameAction(val repository: BundlingRepositoryImpl, val name: String) {

    suspend fun execute() {
        val context = BundlingGroupAndGroupIdContext.forSubscriber(repository.bundlingDao, repository.subscriberId)
        val remoteGroupContext = BundlingGroupIdContext(context.groupId)
        val remoteUserGroup = repository.doApiCallWithReSyncOnOutdatedData {
            repository.apiClient.setGroupName(remoteGroupContext.groupId, name)
        }
        repository.persister.saveBundling(remoteUserGroup.toBundling())
    }
}
