/*
 * Declares a Dagger Factory for AboutCashbackVoucherViewModelFactory that takes no constructor
 * dependencies and carries an empty companion object, like its sibling factories.
 */
package sk.o2.mojeo2.bundling.cashback.claim.about.di

import dagger.internal.Factory

public class AboutCashbackVoucherViewModelFactory_Factory :
    Factory<AboutCashbackVoucherViewModelFactory> {
  public override fun `get`(): AboutCashbackVoucherViewModelFactory {
    throw NullPointerException()
  }

  public companion object
}
