/*
 * Accepts an open invitation to the subscriber's eligible bundling group. It first checks the
 * subscriber, group, groupId and own member status, throwing IllegalStateException if any is
 * missing or wrong, then calls the API and saves the returned group.
 */
package sk.o2.mojeo2.bundling2

import sk.o2.mojeo2.subscriber.LoadedSubscriber

internal class AcceptInvitationAction(private val repository: Bundling2RepositoryImpl) {

    suspend operator fun invoke() {
        val subscriberId = repository.subscriberId
        val subscriber = repository.subscriberDao.findSubscriber(subscriberId) as? LoadedSubscriber
            ?: error("No subscriber '$subscriberId'")

        val group = repository.bundling2Dao.findBundling(subscriberId).eligibleGroupOrNull()
            ?: error("No eligible bundling group to accept invitation.")
        val groupId = group.groupId ?: error("Cannot accept invitation to group without groupId.")
        val self = group.members.findSelfMember(subscriber)
            ?: error("Self member $subscriberId not found in bundling group $groupId.")
        // Only a member whose status is OpenInvitation may accept; any other status ends the
        // action here before the API is called.
        val canAcceptInvitation = self.status is Bundling2.Member.Status.OpenInvitation
        if (!canAcceptInvitation)
            error("Status of member $subscriberId to accept invitation is not OpenInvitation.")

        val newGroup = doApiCallWithReSyncOnOutdatedData(repository) {
            repository.userGroupApiClient.acceptInvitation(groupId)
        }

        saveUserGroupAsBundling(repository, newGroup)
    }
}
