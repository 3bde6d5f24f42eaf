/*
 * Builds PromotionItemActionExecutorImpl instances for Dagger from seven injected providers plus
 * the system clock. The constructor only stores the providers. Every dependency lookup is deferred
 * until get() is called, so nothing is resolved until an executor is actually requested.
 */
package sk.o2.mojeo2.promotion.di

import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider

import sk.o2.auth.UrlAuthorizer
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.promotion.PromotionItemActionExecutor
import sk.o2.mojeo2.promotion.PromotionItemActionExecutorImpl
import sk.o2.mojeo2.promotion.PromotionItemDao
import sk.o2.mojeo2.promotion.PromotionItemDaoImpl_Factory
import sk.o2.mojeo2.promotion.remote.PromotionApiClient
import sk.o2.mojeo2.promotion.remote.PromotionApiClientImpl_Factory
import sk.o2.mutation.MutationIdGenerator
import sk.o2.mutation.di.MutationModule_ModificationIdGeneratorFactory
import sk.o2.services.remote.ServiceApiClient
import sk.o2.subscriber.SubscriberId

internal class PromotionItemModule_PromotionItemActionExecutorFactory(
  dispatcherProvider: Provider<DispatcherProvider>,
  subscriberId: InstanceFactory<SubscriberId>,
  promotionItemDao: PromotionItemDaoImpl_Factory,
  promotionApiClient: PromotionApiClientImpl_Factory,
  urlAuthorizer: Provider<UrlAuthorizer>,
  serviceApiClient: Provider<ServiceApiClient>,
  mutationIdGenerator: MutationModule_ModificationIdGeneratorFactory,
) : Factory<PromotionItemActionExecutor> {
  /**
   * Concrete factory arguments are kept only through their Provider view. The `out` projection on
   * some fields lets a factory of an Impl type act as a provider of its interface.
   */
  private val dispatcherProvider: Provider<DispatcherProvider> = dispatcherProvider
  private val subscriberId: Provider<SubscriberId> = subscriberId
  private val promotionItemDao: Provider<out PromotionItemDao> = promotionItemDao
  private val promotionApiClient: Provider<out PromotionApiClient> = promotionApiClient
  private val urlAuthorizer: Provider<UrlAuthorizer> = urlAuthorizer
  private val serviceApiClient: Provider<ServiceApiClient> = serviceApiClient
  private val mutationIdGenerator: Provider<out MutationIdGenerator> = mutationIdGenerator

  /**
   * Each call pulls a value from every provider in argument order and builds a new executor.
   * Nothing is cached here, so any sharing comes from the providers themselves. The clock is
   * always Clock.System and cannot be replaced through this factory.
   */
  override fun get(): PromotionItemActionExecutor =
      PromotionItemActionExecutorImpl(dispatcherProvider = dispatcherProvider.get(),
      subscriberId = subscriberId.get(),
      promotionItemDao = promotionItemDao.get(),
      promotionApiClient = promotionApiClient.get(),
      urlAuthorizer = urlAuthorizer.get(),
      serviceApiClient = serviceApiClient.get(),
      mutationIdGenerator = mutationIdGenerator.get(), clock = kotlin.time.Clock.System)

  companion object
}
