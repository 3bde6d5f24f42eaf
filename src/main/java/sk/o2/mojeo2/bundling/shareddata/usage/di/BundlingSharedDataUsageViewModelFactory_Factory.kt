/*
 * Declares the Dagger Factory type for BundlingSharedDataUsageViewModelFactory; it takes no
 * constructor dependencies and has an empty companion object.
 */
package sk.o2.mojeo2.bundling.shareddata.usage.di

import dagger.internal.Factory

public class BundlingSharedDataUsageViewModelFactory_Factory :
  Factory<BundlingSharedDataUsageViewModelFactory> {
  public override fun `get`(): BundlingSharedDataUsageViewModelFactory =
      throw NullPointerException()

  public companion object
}
