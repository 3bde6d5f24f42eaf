/*
 * Builds a GiftForwarderImpl from a DispatcherProvider and an NboRepository, fetching each from
 * its provider on every get() call. Nothing is cached in this class, so repeated calls construct
 * separate GiftForwarderImpl objects.
 */
package sk.o2.mojeo2.giftforwarding.di

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.giftforwarding.GiftForwarder
import sk.o2.mojeo2.giftforwarding.GiftForwarderImpl
import sk.o2.mojeo2.nbo.NboRepository

class GiftForwarderModule_GiftForwarderFactory(
  val dispatcherProvider: Provider<DispatcherProvider>,
  val nboRepository: Provider<NboRepository>
) : Factory<GiftForwarder> {
  override fun get(): GiftForwarder {
    val provider: DispatcherProvider = dispatcherProvider.get()
    val repository: NboRepository = nboRepository.get()
    return GiftForwarderImpl(provider, repository)
  }
}
