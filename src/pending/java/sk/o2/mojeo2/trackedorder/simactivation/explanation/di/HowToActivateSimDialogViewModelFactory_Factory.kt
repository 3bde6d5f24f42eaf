package sk.o2.mojeo2.trackedorder.simactivation.explanation.di

import dagger.internal.Factory

class HowToActivateSimDialogViewModelFactory_Factory :
    Factory<HowToActivateSimDialogViewModelFactory> {
  /**
   * Each get() returns a fresh instance, since this factory applies no scoping.
   */
  override fun `get`(): HowToActivateSimDialogViewModelFactory =
      HowToActivateSimDialogViewModelFactory()

  companion object
}
