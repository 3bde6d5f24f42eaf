/*
 * Removes another member from the current subscriber's eligible bundling group on the remote, then
 * saves the returned group as the local bundling. Local checks run before any API call: the target
 * must not be the subscriber itself, must be in the loaded group, and must not be the master. Any
 * failed check throws IllegalStateException, and nothing is sent.
 */
package sk.o2.mojeo2.bundling

import sk.o2.mojeo2.bundling.sync.toBundling
import sk.o2.subscriber.SubscriberId

internal class RemoveMemberAction(val repository: BundlingRepositoryImpl, val memberId: SubscriberId) {

    suspend fun execute() {
        val context = BundlingGroupAndGroupIdContext.forSubscriber(repository.bundlingDao, repository.subscriberId)
        // Get current bundling group
        check(memberId != repository.subscriberId) { "Cannot remove self from bundling in removeMember flow." }
        val bundling = repository.bundlingDao.loadBundling(repository.subscriberId)
        // A non-Eligible bundling and an Eligible one whose group is null both end in the same
        // error.
        val bundlingGroup = when (bundling) {
            is Bundling.Eligible -> {
                bundling.group
            }

            else -> {
                error("No eligible bundling group to remove member $memberId from.")
            }
        } ?: error("No eligible bundling group to remove member $memberId from.")
        val memberToRemove = bundlingGroup.members.find { it.subscriberId == memberId } ?: error("Member $memberId not found in bundling group.")
        check(memberToRemove.role != Bundling.Member.Role.MASTER) { "Cannot remove master from bundling." }

        // Call remote to remove the member
        val remoteUserGroupContext = BundlingRemoveMemberContext(context.groupId, memberToRemove)
        val remoteUserGroup = repository.doApiCallWithReSyncOnOutdatedData {
            // The msisdn and subscriberId sent come from the group's member entry found above.
            repository.apiClient.removeMember(
                groupId = remoteUserGroupContext.groupId,
                msisdn = remoteUserGroupContext.member.msisdn,
                subscriberId = remoteUserGroupContext.member.subscriberId,
            )
        }
        repository.persister.saveBundling(remoteUserGroup.toBundling())
    }
}
