/*
 * Contributes to SubscriberScope a graph accessor that hands out the cashback claim success
 * view-model factory.
 */
package sk.o2.mojeo2.bundling.cashback.claim.success.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface CashbackClaimSuccessDialogControllerGraph {
    val cashbackClaimSuccessViewModelFactory: CashbackClaimSuccessViewModelFactory
}
