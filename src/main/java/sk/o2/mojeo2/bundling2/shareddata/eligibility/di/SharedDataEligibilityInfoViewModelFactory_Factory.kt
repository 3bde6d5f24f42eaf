/*
 * Implements Dagger's Factory interface for SharedDataEligibilityInfoViewModelFactory; its
 * companion object declares no members.
 */
package sk.o2.mojeo2.bundling2.shareddata.eligibility.di

import dagger.internal.Factory

class SharedDataEligibilityInfoViewModelFactory_Factory : Factory<SharedDataEligibilityInfoViewModelFactory> {
  override fun `get`(): SharedDataEligibilityInfoViewModelFactory {
    throw NullPointerException()
  }

  companion object
}
