/*
 * Marks approvals review required as seen for the subscriber's own member in the stored bundling
 * group. It checks the subscriber, the eligible group, the group id and the self member in turn,
 * and throws on the first failure. It then runs the remote call inside
 * doApiCallWithReSyncOnOutdatedData and saves the returned user group as the bundling.
 */
package sk.o2.mojeo2.bundling2

import sk.o2.mojeo2.subscriber.LoadedSubscriber

internal class Bundling2RepositoryImplMarkApprovalsReviewRequiredSeen2(
    private val repository: Bundling2RepositoryImpl
) {
    suspend operator fun invoke() {
        val localSubscriber = repository.subscriberDao.findSubscriber(repository.subscriberId)

        if (localSubscriber !is LoadedSubscriber) {
            error("No subscriber '${repository.subscriberId}'")
        } else {
            val localBundling = repository.bundling2Dao.loadBundling(repository.subscriberId)
            val group = (localBundling as? Bundling2.Eligible)?.group

            if (group == null) {
                error("No eligible bundling group to mark approvals review required seen.")
            } else if (group.id == null) {
                error("Cannot mark review required seen without groupId.")
            } else {
                // findSelfMember is given the loaded subscriber, and a null result stops the
                // method before any network call.
                val member = group.members.findSelfMember(localSubscriber)

                if (member == null) {
                    error("Self member ${repository.subscriberId} not found in bundling group ${group.id}.")
                } else {
                    val remoteUserGroup = Bundling2RepositoryImplMarkApprovalsReviewRequiredSeenRemoteUserGroup(
                        repository,
                        member,
                        group.id
                    )

                    val error409Behaviour = repository.doApiCallWithReSyncOnOutdatedData {
                        remoteUserGroup()
                    }

                    // The wrapped call's result is saved the same way as in the invite and IBAN
                    // delete paths.
                    repository.saveUserGroupAsBundling(error409Behaviour)
                }
            }
        }
    }
}
