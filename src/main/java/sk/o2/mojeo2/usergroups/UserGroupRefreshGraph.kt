/*
 * Adds the user group repository and the current subscriber id to Metro's subscriber-scoped graph.
 */
package sk.o2.mojeo2.usergroups

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope
import sk.o2.subscriber.SubscriberId

@ContributesTo(SubscriberScope::class)
internal interface UserGroupRefreshGraph {
    val userGroupRepository: UserGroupRepository

    val id: SubscriberId
}
