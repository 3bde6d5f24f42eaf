package sk.o2.mojeo2.ui.esim.complete.di

import dagger.internal.Factory

class EsimInstallationCompleteViewModelFactory_Factory :
    Factory<EsimInstallationCompleteViewModelFactory> {
  /**
   * Builds a new instance on every call; nothing here caches it.
   */
  override fun `get`(): EsimInstallationCompleteViewModelFactory =
      EsimInstallationCompleteViewModelFactory()

  companion object
}
