/*
 * Declares a Dagger Factory for BundlingCashbackTransactionsViewModelFactory that takes no
 * constructor dependencies and carries an empty companion object, like the other view model
 * factories here.
 */
package sk.o2.mojeo2.bundling.cashback.transactions.di

import dagger.internal.Factory

public class BundlingCashbackTransactionsViewModelFactory_Factory :
    Factory<BundlingCashbackTransactionsViewModelFactory> {
  public override fun `get`(): BundlingCashbackTransactionsViewModelFactory {
    throw NullPointerException()
  }

  public companion object
}
