/*
 * Exposes the confirmation screen's view-model factory as an accessor that Metro merges into the
 * subscriber-scoped graph.
 */
package sk.o2.mojeo2.bundling.cashback.claim.confirmation.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface CashbackClaimConfirmationControllerGraph {
    val cashbackClaimConfirmationViewModelFactory: CashbackClaimConfirmationViewModelFactory
}
