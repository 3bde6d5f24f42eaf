/*
 * Creates a SimActivationViewModelFactory from a dispatcher and a SimActivationRepository, both
 * resolved through javax.inject providers.
 */
package sk.o2.mojeo2.trackedorder.simactivation.activation.di

import dagger.internal.Factory

class SimActivationViewModelFactory_Factory(private val dispatcherProvider: javax.inject.Provider<sk.o2.dispatcherprovider.DispatcherProviderImpl>, private val repositoryProvider: javax.inject.Provider<sk.o2.mojeo2.trackedorder.simactivation.SimActivationRepository>) : Factory<SimActivationViewModelFactory> {
  /**
   * Each call reads both providers again, so the repository is only shared between view model
   * factories if its binding is scoped.
   */
  override fun `get`(): SimActivationViewModelFactory = SimActivationViewModelFactory(dispatcherProvider.get(), repositoryProvider.get())

  companion object
}
