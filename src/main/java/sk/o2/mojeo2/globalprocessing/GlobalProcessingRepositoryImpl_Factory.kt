/*
 * Builds GlobalProcessingRepositoryImpl from nine dependencies, each held as a provider. No
 * provider is read until get() runs, so the dependencies are looked up when the repository is
 * constructed, not when this factory is created.
 */
package sk.o2.mojeo2.globalprocessing

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.comfortpay.ComfortPayRepository
import sk.o2.mojeo2.draratec.DraraTecRepository
import sk.o2.mojeo2.nbo.NboRepository
import sk.o2.mojeo2.promotion.PromotionItemRepository
import sk.o2.mojeo2.subscription.SubscriptionRepository
import sk.o2.mojeo2.tariffchange.TariffChangeRepositoryImpl_Factory
import sk.o2.promocodes.PromoCodesRepository
import sk.o2.services.ServiceRepository

/**
 * Every field except tariffChangeRepositoryProvider is a Provider interface. That field is typed
 * as the concrete TariffChangeRepositoryImpl_Factory, whose own get() supplies the tariff change
 * repository.
 */
internal class GlobalProcessingRepositoryImpl_Factory(
  private val serviceRepositoryProvider: Provider<ServiceRepository>,
  private val tariffChangeRepositoryProvider: TariffChangeRepositoryImpl_Factory,
  private val nboRepositoryProvider: Provider<NboRepository>,
  private val promotionItemRepositoryProvider: Provider<PromotionItemRepository>,
  private val subscriptionRepositoryProvider: Provider<SubscriptionRepository>,
  private val draraTecRepositoryProvider: Provider<DraraTecRepository>,
  private val comfortPayRepositoryProvider: Provider<ComfortPayRepository>,
  private val promoCodesRepositoryProvider: Provider<PromoCodesRepository>,
  private val dispatcherProvider: Provider<DispatcherProvider>,
) : Factory<GlobalProcessingRepositoryImpl> {
  /**
   * Calls each provider's get() once, in constructor-argument order, and passes the results to a
   * constructor call. Two calls to get() therefore produce two distinct repository objects.
   */
  override fun get(): GlobalProcessingRepositoryImpl = GlobalProcessingRepositoryImpl(
    serviceRepositoryProvider.get(), tariffChangeRepositoryProvider.get(), nboRepositoryProvider.get(),
        promotionItemRepositoryProvider.get(), subscriptionRepositoryProvider.get(),
        draraTecRepositoryProvider.get(), comfortPayRepositoryProvider.get(),
        promoCodesRepositoryProvider.get(), dispatcherProvider.get())

  companion object
}
