package sk.o2.mojeo2.bundling

internal class RemoveSelfAction(val repository: BundlingRepositoryImpl) {

    suspend fun execute() {
        val context =
            BundlingGroupIdAndSelfMemberContext.forSubscriber(repository.bundlingDao, repository.subscriberDao, repository.subscriberId)
        // Remove self from the group in the remote, then resync user groups
        repository.doApiCallWithReSyncOnOutdatedData {
            repository.apiClient.leaveGroup(groupId = context.groupId)
        }
        // No group is returned here, so local state is refreshed by a full user-group sync after
        // the remote call succeeds.
        repository.userGroupRepository.sync()
    }
}
