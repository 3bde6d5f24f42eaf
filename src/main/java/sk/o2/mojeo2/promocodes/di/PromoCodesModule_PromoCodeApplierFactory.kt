/*
 * Supplies the PromoCodeApplier binding. Each get() reads a DispatcherProvider, a
 * PromoCodesRepository and an Analytics from its providers and builds a PromoCodeApplierImpl with
 * them in that order. Callers receive the interface type, so the concrete class stays behind this
 * factory. No instance is cached between calls.
 */
package sk.o2.mojeo2.promocodes.di

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.analytics.Analytics
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.promocodes.data.PromoCodeApplierImpl
import sk.o2.promocodes.PromoCodeApplier
import sk.o2.promocodes.PromoCodesRepository

@Suppress("cast")
public class PromoCodesModule_PromoCodeApplierFactory(
  @JvmField
  public val dispatcherProvider: Provider<DispatcherProvider>,
  @JvmField
  public val repositoryProvider: Provider<PromoCodesRepository>,
  @JvmField
  public val analyticsProvider: Provider<Analytics>,
) : Factory<PromoCodeApplier> {
  public override fun `get`(): PromoCodeApplier =
      PromoCodeApplierImpl(dispatcherProvider.get(), repositoryProvider.get(), analyticsProvider.get())

  public companion object
}
