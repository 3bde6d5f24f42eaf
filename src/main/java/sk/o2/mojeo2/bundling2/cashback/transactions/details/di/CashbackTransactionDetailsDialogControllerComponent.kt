/*
 * Anvil merges this interface into the SubscriberScope component, so that graph exposes the
 * cashback transaction details view-model factory.
 */
package sk.o2.mojeo2.bundling2.cashback.transactions.details.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(scope = SubscriberScope::class)
public interface CashbackTransactionDetailsDialogControllerComponent {
    public val cashbackTransactionDetailsViewModelFactory: CashbackTransactionDetailsViewModelFactory
}
