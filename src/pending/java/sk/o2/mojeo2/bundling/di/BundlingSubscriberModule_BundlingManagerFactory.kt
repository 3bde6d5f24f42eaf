/*
 * Dagger factory that resolves a DispatcherProvider and a BundlingRepository from their providers
 * and builds a new BundlingManagerImpl from them on every get() call.
 */
package sk.o2.mojeo2.bundling.di

import dagger.internal.Factory
import javax.inject.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.bundling.BundlingManager
import sk.o2.mojeo2.bundling.BundlingManagerImpl
import sk.o2.mojeo2.bundling.BundlingRepository

class BundlingSubscriberModule_BundlingManagerFactory(
  private val dispatcherProvider: Provider<DispatcherProvider>,
  private val bundlingRepository: Provider<BundlingRepository>,
) : Factory<BundlingManager> {
  override fun get(): BundlingManager {
    val provider = dispatcherProvider.get()
    val repository = bundlingRepository.get()
    // The arguments follow the constructor order, with the dispatcher provider first and the
    // repository second.
    return BundlingManagerImpl(provider, repository)
  }

  companion object
}
