/*
 * Builds the group id and the caller's own member entry. It first loads the group through
 * BundlingGroupAndGroupIdContext, then the subscriber, then finds that subscriber among the
 * members. Each step throws IllegalStateException on failure, so a result always has both parts.
 */
package sk.o2.mojeo2.bundling

import sk.o2.mojeo2.bundling.dao.BundlingDao
import sk.o2.mojeo2.subscriber.LoadedSubscriber
import sk.o2.subscriber.SubscriberDao
import sk.o2.subscriber.SubscriberId

data class BundlingGroupIdAndSelfMemberContext(
    val groupId: Bundling.Group.Id,
    val selfMember: BundlingSelfMember,
) {
    /**
     * An empty companion that exists so forSubscriber can hang off the class name.
     */
    companion object
}

fun BundlingGroupIdAndSelfMemberContext.Companion.forSubscriber(
    bundlingDao: BundlingDao,
    subscriberDao: SubscriberDao,
    id: SubscriberId,
): BundlingGroupIdAndSelfMemberContext {
    val groupAndGroupIdContext = BundlingGroupAndGroupIdContext.forSubscriber(bundlingDao, id)

    val groupId = groupAndGroupIdContext.groupId

    // Only a LoadedSubscriber is accepted, since findSelfMember needs one. Any other subscriber
    // state fails here.
    val loadedSubscriber =
        subscriberDao.getSubscriberById(id) as? LoadedSubscriber
            ?: throw IllegalStateException("No loaded subscriber $id.")

    val selfMember =
        groupAndGroupIdContext.group.members.findSelfMember(loadedSubscriber)
            ?: throw IllegalStateException(
                "Self member $id not found in bundling group $groupId."
            )

    return BundlingGroupIdAndSelfMemberContext(
        groupId = groupId,
        selfMember = selfMember,
    )
}
