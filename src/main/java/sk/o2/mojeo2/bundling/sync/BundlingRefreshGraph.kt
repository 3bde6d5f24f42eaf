package sk.o2.mojeo2.bundling.sync

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope
import sk.o2.mojeo2.bundling.BundlingRepository
import sk.o2.subscriber.SubscriberId

/**
 * Subscriber-scoped graph contribution that exposes the bundling repository
 * of the subscriber it belongs to, used for push-triggered bundling refresh.
 */
@ContributesTo(SubscriberScope::class)
interface BundlingRefreshGraph {
    val bundlingRepository: BundlingRepository
    /**
     * Checked against the message's subscriber, so a graph belonging to another subscriber is
     * never refreshed.
     */
    val id: SubscriberId
}
