package sk.o2.mojeo2.trackedorder.simactivation.activation.instructions.di

import dagger.internal.Factory

class SimActivationInstructionsViewModelFactory_Factory :
    Factory<SimActivationInstructionsViewModelFactory> {
  /**
   * Builds a new instance on every call; nothing here caches it.
   */
  override fun `get`(): SimActivationInstructionsViewModelFactory =
      SimActivationInstructionsViewModelFactory()

  companion object
}
