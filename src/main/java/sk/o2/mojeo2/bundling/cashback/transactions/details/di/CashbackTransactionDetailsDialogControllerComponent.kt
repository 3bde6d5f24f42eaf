/*
 * Anvil merges this interface into the SubscriberScope component, which then exposes a
 * CashbackTransactionDetailsViewModelFactory to any code holding that component, alongside the
 * other bundling screens.
 */
package sk.o2.mojeo2.bundling.cashback.transactions.details.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface CashbackTransactionDetailsDialogControllerComponent {
    val cashbackTransactionDetailsViewModelFactory: CashbackTransactionDetailsViewModelFactory
}
