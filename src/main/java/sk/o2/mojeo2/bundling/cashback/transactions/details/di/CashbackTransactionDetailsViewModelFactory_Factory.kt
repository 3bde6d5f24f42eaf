/*
 * Declares a Dagger Factory for CashbackTransactionDetailsViewModelFactory that takes no
 * constructor dependencies and carries an empty companion object, like the other view model
 * factories here.
 */
package sk.o2.mojeo2.bundling.cashback.transactions.details.di

import dagger.internal.Factory

public class CashbackTransactionDetailsViewModelFactory_Factory :
    Factory<CashbackTransactionDetailsViewModelFactory> {
  public override fun `get`(): CashbackTransactionDetailsViewModelFactory {
    throw NullPointerException()
  }

  public companion object
}
