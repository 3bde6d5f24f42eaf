package sk.o2.mojeo2.trackedorder.simactivation.activated.di

import dagger.internal.Factory

class SimActivatedViewModelFactory_Factory : Factory<SimActivatedViewModelFactory> {
  /**
   * Builds a new instance on every call; nothing here caches it.
   */
  override fun `get`(): SimActivatedViewModelFactory = SimActivatedViewModelFactory()

  companion object
}
