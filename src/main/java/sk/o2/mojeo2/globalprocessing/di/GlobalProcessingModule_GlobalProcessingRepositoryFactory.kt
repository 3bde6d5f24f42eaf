/*
 * Builds a GlobalProcessingRepositoryImpl from nine injected providers. Each get() resolves every
 * provider in turn, then hands the results to a newly constructed GlobalProcessingRepositoryImpl.
 * The factory keeps no result, so every call yields a new repository instance.
 */
package sk.o2.mojeo2.globalprocessing.di

import dagger.internal.Factory
import javax.inject.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.globalprocessing.GlobalProcessingRepository
import sk.o2.mojeo2.globalprocessing.GlobalProcessingRepositoryImpl
import sk.o2.mojeo2.comfortpay.ComfortPayRepository
import sk.o2.mojeo2.draratec.DraraTecRepository
import sk.o2.mojeo2.nbo.NboRepository
import sk.o2.mojeo2.promotion.PromotionItemRepository
import sk.o2.mojeo2.subscription.SubscriptionRepository
import sk.o2.mojeo2.tariffchange.TariffChangeRepository
import sk.o2.promocodes.PromoCodesRepository
import sk.o2.services.ServiceRepository

/**
 * The factory holds providers rather than instances, so no dependency is resolved until get()
 * runs.
 */
public class GlobalProcessingModule_GlobalProcessingRepositoryFactory(
  private val serviceRepository: Provider<ServiceRepository>,
  private val dispatcherProvider: dagger.internal.Provider<DispatcherProvider>,
  private val tariffChangeRepository: Provider<TariffChangeRepository>,
  private val subscriptionRepository: Provider<SubscriptionRepository>,
  private val nboRepository: Provider<NboRepository>,
  private val promotionItemRepository: Provider<PromotionItemRepository>,
  private val draraTecRepository: Provider<DraraTecRepository>,
  private val comfortPayRepository: Provider<ComfortPayRepository>,
  private val promoCodesRepository: Provider<PromoCodesRepository>
) : Factory<GlobalProcessingRepository> {
  override fun get(): GlobalProcessingRepository {
      // Providers are resolved in field order, and a failing get() ends the call before any
      // repository is built.
      val services = serviceRepository.get()
      val dispatchers = dispatcherProvider.get()
      val tariffChange = tariffChangeRepository.get()
      val subscriptions = subscriptionRepository.get()
      val nbo = nboRepository.get()
      val promotionItems = promotionItemRepository.get()
      val draraTec = draraTecRepository.get()
      val comfortPay = comfortPayRepository.get()
      val promoCodes = promoCodesRepository.get()
      // Argument order differs from field order: subscriptions comes after promotionItems and
      // dispatchers comes last, so it must match the implementation's constructor.
      return GlobalProcessingRepositoryImpl(services, tariffChange, nbo, promotionItems, subscriptions,
          draraTec, comfortPay, promoCodes, dispatchers)
  }

  public companion object
}
