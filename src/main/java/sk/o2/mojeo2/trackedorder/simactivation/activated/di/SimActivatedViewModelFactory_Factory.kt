/*
 * Produces a SimActivatedViewModelFactory from a dispatcher provider and a URL DAO. Both providers
 * are asked for their values on every get() call.
 */
package sk.o2.mojeo2.trackedorder.simactivation.activated.di

import dagger.internal.Factory

class SimActivatedViewModelFactory_Factory(private val dispatcherProvider: javax.inject.Provider<sk.o2.dispatcherprovider.DispatcherProviderImpl>, private val urlDaoProvider: javax.inject.Provider<sk.o2.url.UrlDao>) : Factory<SimActivatedViewModelFactory> {
  /**
   * The dispatcher goes first and the URL DAO second, matching the constructor order.
   */
  override fun `get`(): SimActivatedViewModelFactory = SimActivatedViewModelFactory(dispatcherProvider.get(), urlDaoProvider.get())

  companion object
}
