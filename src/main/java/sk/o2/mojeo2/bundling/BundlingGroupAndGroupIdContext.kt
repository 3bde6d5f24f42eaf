/*
 * Loads a subscriber's bundling, requires it to be eligible with a group that has an id, and
 * returns that group together with its non-null id.
 */
package sk.o2.mojeo2.bundling

import sk.o2.mojeo2.bundling.dao.BundlingDao
import sk.o2.subscriber.SubscriberId

internal data class BundlingGroupAndGroupIdContext(
    val group: Bundling.Group,
    val groupId: Bundling.Group.Id,
) {
    /**
     * An empty companion, so that forSubscriber can be called on the class name as an extension.
     */
    companion object
}

/**
 * Throws IllegalStateException if the bundling is missing, Ineligible, or not yet set up with a
 * group id.
 */
internal fun BundlingGroupAndGroupIdContext.Companion.forSubscriber(
    dao: BundlingDao,
    id: SubscriberId,
): BundlingGroupAndGroupIdContext {
    val eligibleBundling =
        dao.loadBundling(id) as? Bundling.Eligible
            ?: throw IllegalStateException("No eligible bundling for subscriber $id.")

    val groupId =
        eligibleBundling.group.id
            ?: throw IllegalStateException(
                "Eligible bundling group has no group ID for subscriber $id."
            )

    return BundlingGroupAndGroupIdContext(
        group = eligibleBundling.group,
        groupId = groupId,
    )
}
