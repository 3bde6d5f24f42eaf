/*
 * Declares a Dagger Factory for TierUpgradeSuccessViewModelFactory that takes no constructor
 * dependencies and carries an empty companion object, like its sibling factories.
 */
package sk.o2.mojeo2.bundling.bundling.tierupgrade.di

import dagger.internal.Factory

public class TierUpgradeSuccessViewModelFactory_Factory :
    Factory<TierUpgradeSuccessViewModelFactory> {
  public override fun `get`(): TierUpgradeSuccessViewModelFactory {
    throw NullPointerException()
  }

  public companion object
}
