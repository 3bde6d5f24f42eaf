/*
 * Implements Dagger's Factory contract for the tier details view-model factory, with an empty
 * companion object beside it.
 */
package sk.o2.mojeo2.bundling2.about.tier.di

import dagger.internal.Factory

class Bundling2TierDetailsViewModelFactory_Factory : Factory<Bundling2TierDetailsViewModelFactory> {
  override fun get(): Bundling2TierDetailsViewModelFactory {
    throw NullPointerException()
  }

  companion object
}
