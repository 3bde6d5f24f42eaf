package sk.o2.mojeo2.trackedorder.simactivation.activation.di

import dagger.internal.Factory

class SimActivationViewModelFactory_Factory : Factory<SimActivationViewModelFactory> {
  /**
   * Each get() returns a fresh instance, since this factory applies no scoping.
   */
  override fun `get`(): SimActivationViewModelFactory = SimActivationViewModelFactory()

  companion object
}
