package sk.o2.mojeo2.giftforwarding.di

import dev.zacsweers.metro.ContributesTo

/**
 * Exposes the view-model factory so gift-forwarding controllers can obtain it from the graph.
 */
@ContributesTo
interface GiftForwardingControllerGraph {
    val giftForwardingViewModelFactory : GiftForwardingViewModelFactory
}
