/*
 * Builds a BundlingCashbackClaimerImpl for Dagger from four providers: each get() call reads the
 * dispatcher, bundling repository, cashback repository and promotion item repository from their
 * providers and constructs a new claimer, so this factory keeps no instance between calls.
 */
package sk.o2.mojeo2.bundling.di

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.bundling.BundlingCashbackClaimer
import sk.o2.mojeo2.bundling.BundlingCashbackClaimerImpl
import sk.o2.mojeo2.bundling.BundlingCashbackRepository
import sk.o2.mojeo2.bundling.BundlingRepository
import sk.o2.mojeo2.promotion.PromotionItemRepository

public class BundlingSubscriberModule_BundlingCashbackClaimerFactory(
  @JvmField val dispatcherProvider: Provider<DispatcherProvider>,
  @JvmField val bundlingRepositoryProvider: Provider<BundlingRepository>,
  @JvmField val bundlingCashbackRepositoryProvider: Provider<BundlingCashbackRepository>,
  @JvmField val promotionItemRepositoryProvider: Provider<PromotionItemRepository>,
) : Factory<BundlingCashbackClaimer> {
  /**
   * Arguments are passed by position and must follow the order of the BundlingCashbackClaimerImpl
   * constructor.
   */
  override fun get(): BundlingCashbackClaimer = BundlingCashbackClaimerImpl(dispatcherProvider.get(),
      bundlingRepositoryProvider.get(), bundlingCashbackRepositoryProvider.get(),
      promotionItemRepositoryProvider.get())

  public companion object {
}
}
