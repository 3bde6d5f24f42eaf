/*
 * Builds an EsimInstallationTerminationViewModelFactory from a DispatcherProviderImpl held
 * directly, so each get() call passes that same dispatcher instance.
 */
package sk.o2.mojeo2.ui.esim.termination.di

import dagger.internal.Factory
import sk.o2.dispatcherprovider.DispatcherProviderImpl

class EsimInstallationTerminationViewModelFactory_Factory(
    private val dispatcherProvider: DispatcherProviderImpl,
) :
    Factory<EsimInstallationTerminationViewModelFactory> {
  override fun `get`(): EsimInstallationTerminationViewModelFactory =
      EsimInstallationTerminationViewModelFactory(dispatcherProvider)

  companion object
}
