/*
 * Creates an EsimInstallationViewModelFactory from a dispatcher and an EsimInstallationRepository
 * that are both held directly.
 */
package sk.o2.mojeo2.ui.esim.installation.di

import dagger.internal.Factory
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.install.EsimInstallationRepository

class EsimInstallationViewModelFactory_Factory(
    private val dispatcherProvider: DispatcherProviderImpl,
    private val repository: EsimInstallationRepository,
) : Factory<EsimInstallationViewModelFactory> {
  /**
   * Every factory built here receives the same dispatcher and repository instances.
   */
  override fun `get`(): EsimInstallationViewModelFactory = EsimInstallationViewModelFactory(dispatcherProvider, repository)

  companion object
}
