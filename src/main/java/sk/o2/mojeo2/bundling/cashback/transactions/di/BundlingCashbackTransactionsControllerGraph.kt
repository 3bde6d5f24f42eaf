/*
 * Adds an accessor to the SubscriberScope graph for the cashback transactions view-model factory.
 */
package sk.o2.mojeo2.bundling.cashback.transactions.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface BundlingCashbackTransactionsControllerGraph {
    val bundlingCashbackTransactionsViewModelFactory: BundlingCashbackTransactionsViewModelFactory
}
