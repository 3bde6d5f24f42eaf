/*
 * Binds LastUsedPaymentMethodSaver in the app scope by building the implementation directly from
 * the injected dispatcher provider and key-value store. Because the interface has no members, code
 * that receives it cannot observe or save without the concrete type.
 */
package sk.o2.payment.lastusedmethod.di

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.Provides

import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.keyvaluestore.KeyValueStore
import sk.o2.payment.lastusedmethod.LastUsedPaymentMethodSaver
import sk.o2.payment.lastusedmethod.LastUsedPaymentMethodSaverImpl

@dagger.Module
@ContributesTo(AppScope::class)
public interface LastUsedPaymentMethodModule {
  @Provides
  public fun lastUsedPaymentMethodSaver(
    dispatcherProvider: DispatcherProvider,
    keyValueStore: KeyValueStore,
  ): LastUsedPaymentMethodSaver = LastUsedPaymentMethodSaverImpl(dispatcherProvider, keyValueStore)
}
