package sk.o2.mojeo2.ui.esim.termination.di

import dagger.internal.Factory

class EsimInstallationTerminationViewModelFactory_Factory :
    Factory<EsimInstallationTerminationViewModelFactory> {
  /**
   * Each get() returns a fresh instance, since this factory applies no scoping.
   */
  override fun `get`(): EsimInstallationTerminationViewModelFactory =
      EsimInstallationTerminationViewModelFactory()

  companion object
}
