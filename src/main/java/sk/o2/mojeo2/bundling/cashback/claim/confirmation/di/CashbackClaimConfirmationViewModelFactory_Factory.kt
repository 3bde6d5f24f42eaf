/*
 * Declares a Dagger Factory for CashbackClaimConfirmationViewModelFactory that takes no
 * constructor dependencies and carries an empty companion object, like the other view model
 * factories here.
 */
package sk.o2.mojeo2.bundling.cashback.claim.confirmation.di

import dagger.internal.Factory

public class CashbackClaimConfirmationViewModelFactory_Factory :
    Factory<CashbackClaimConfirmationViewModelFactory> {
  public override fun `get`(): CashbackClaimConfirmationViewModelFactory {
    throw NullPointerException()
  }

  public companion object
}
