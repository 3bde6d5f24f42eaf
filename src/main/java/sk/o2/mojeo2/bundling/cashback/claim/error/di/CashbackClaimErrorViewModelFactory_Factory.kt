/*
 * Declares a Dagger Factory for CashbackClaimErrorViewModelFactory that takes no constructor
 * dependencies and carries an empty companion object, like its sibling factories.
 */
package sk.o2.mojeo2.bundling.cashback.claim.error.di

import dagger.internal.Factory

public class CashbackClaimErrorViewModelFactory_Factory :
    Factory<CashbackClaimErrorViewModelFactory> {
  public override fun `get`(): CashbackClaimErrorViewModelFactory {
    throw NullPointerException()
  }

  public companion object
}
