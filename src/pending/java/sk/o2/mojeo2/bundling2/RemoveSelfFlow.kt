/*
 * Leaves the stored eligible group, or declines an invitation to it, for the current subscriber.
 * First it checks that the subscriber is loaded and that the group has an id and contains the
 * subscriber.
 */
package sk.o2.mojeo2.bundling2

import sk.o2.mojeo2.subscriber.LoadedSubscriber

internal suspend fun Bundling2RepositoryImpl.removeSelfFlow() {
    val subscriber = (subscriberDao.findSubscriber(subscriberId) as? LoadedSubscriber)
        ?: error("No subscriber '$subscriberId'")

    val group = (bundling2Dao.loadBundling(subscriberId) as? Bundling2.Eligible)?.group
        ?: error("No eligible bundling group to remove self or decline invitation.")

    val groupId = group.groupId
        ?: error("Cannot remove self or decline invitation to group without groupId.")

    // The found member is discarded. The lookup only proves membership.
    group.members.findSelfMember(subscriber)
        ?: error("Self member $subscriberId not found in bundling group ${Bundling2.Group.Id.toDisplay(groupId)}.")

    // Any result of the call is ignored.
    doApiCallWithReSyncOnOutdatedData { userGroupApiClient.removeSelf(groupId) }

    // The call returns no group, so load the bundling again
    loadBundling()
}
