/*
 * Implements Dagger's Factory contract for SharedDataEligibilityInfoViewModelFactory, taking no
 * providers or constructor parameters and declaring only an empty companion object, nothing else.
 */
package sk.o2.mojeo2.bundling.shareddata.eligibility.di

import dagger.internal.Factory

public class SharedDataEligibilityInfoViewModelFactory_Factory :
    Factory<SharedDataEligibilityInfoViewModelFactory> {
  override public fun `get`(): SharedDataEligibilityInfoViewModelFactory = throw NullPointerException()

  public companion object
}
