/*
 * Contributes an accessor for the claim screen's view-model factory to the subscriber-scoped Metro
 * graph.
 */
package sk.o2.mojeo2.bundling.cashback.claim.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface BundlingCashbackClaimControllerGraph {
    val bundlingCashbackClaimViewModelFactory: BundlingCashbackClaimViewModelFactory
}
