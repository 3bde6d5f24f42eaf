/*
 * Declares a Dagger Factory for CashbackClaimSuccessViewModelFactory that takes no constructor
 * dependencies and carries an empty companion object, like its sibling factories.
 */
package sk.o2.mojeo2.bundling.cashback.claim.success.di

import dagger.internal.Factory

public class CashbackClaimSuccessViewModelFactory_Factory :
    Factory<CashbackClaimSuccessViewModelFactory> {
  public override fun `get`(): CashbackClaimSuccessViewModelFactory {
    throw NullPointerException()
  }

  public companion object
}
