package sk.o2.mojeo2.ui.esim.installation.di

import dagger.internal.Factory

class EsimInstallationViewModelFactory_Factory : Factory<EsimInstallationViewModelFactory> {
  /**
   * Builds a new instance on every call; nothing here caches it.
   */
  override fun `get`(): EsimInstallationViewModelFactory = EsimInstallationViewModelFactory()

  companion object
}
