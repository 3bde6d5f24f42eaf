/*
 * Exposes the cashback claim error view model factory through a graph contributed to the
 * subscriber scope.
 */
package sk.o2.mojeo2.bundling.cashback.claim.error.di

import dev.zacsweers.metro.ContributesTo

import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface CashbackClaimErrorDialogControllerGraph {
    val cashbackClaimErrorViewModelFactory: CashbackClaimErrorViewModelFactory
}
