/*
 * Declares a Dagger Factory for BundlingCashbackClaimViewModelFactory that takes no constructor
 * dependencies and carries an empty companion object, like its sibling factories.
 */
package sk.o2.mojeo2.bundling.cashback.claim.di

import dagger.internal.Factory

public class BundlingCashbackClaimViewModelFactory_Factory :
    Factory<BundlingCashbackClaimViewModelFactory> {
  public override fun `get`(): BundlingCashbackClaimViewModelFactory {
    throw NullPointerException()
  }

  public companion object
}
