/*
 * Contributes the gift forwarding view model factory to the subscriber-scoped dependency graph.
 */
package sk.o2.mojeo2.giftforwarding.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface GiftForwardingControllerGraph {
    val giftForwardingViewModelFactory : GiftForwardingViewModelFactory
}
