/*
 * Builds a SimActivationInstructionsViewModelFactory from a single dispatcher.
 */
package sk.o2.mojeo2.trackedorder.simactivation.activation.instructions.di

import dagger.internal.Factory
import sk.o2.dispatcherprovider.DispatcherProviderImpl

/**
 * The DispatcherProviderImpl is held directly rather than behind a provider, so every factory
 * built here receives this same instance.
 */
class SimActivationInstructionsViewModelFactory_Factory(
    private val dispatcherProvider: DispatcherProviderImpl,
) :
    Factory<SimActivationInstructionsViewModelFactory> {
  override fun `get`(): SimActivationInstructionsViewModelFactory =
      SimActivationInstructionsViewModelFactory(dispatcherProvider)

  companion object
}
