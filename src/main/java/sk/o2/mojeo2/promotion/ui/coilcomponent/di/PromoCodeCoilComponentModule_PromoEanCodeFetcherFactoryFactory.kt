/*
 * Dagger factory that supplies a CoilComponent fetcher-factory entry for EAN promo codes. It needs
 * no dependencies, so a single INSTANCE is kept in the companion.
 */
package sk.o2.mojeo2.promotion.ui.coilcomponent.di

import androidx.compose.runtime.internal.StabilityInferred

import dagger.internal.Factory

import sk.o2.coil.CoilComponent
import sk.o2.mojeo2.promotion.PromotionItem
import sk.o2.mojeo2.promotion.ui.coilcomponent.PromoEanCodeFetcherFactory

@StabilityInferred(parameters = 0)
@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
)
class PromoCodeCoilComponentModule_PromoEanCodeFetcherFactoryFactory : Factory<CoilComponent> {
  /**
   * Each call creates a new PromoEanCodeFetcherFactory bound to the PromotionItem.Code.EAN class.
   * A separate keyer entry covers the same type.
   */
  override fun get(): CoilComponent = CoilComponent.FetcherFactoryEntry(
      factory = PromoEanCodeFetcherFactory(),
      type = PromotionItem.Code.EAN::class
  )

  public companion object {
    // @JvmField exposes the singleton as a static field for Java callers.
    @JvmField
    val INSTANCE: PromoCodeCoilComponentModule_PromoEanCodeFetcherFactoryFactory =
        PromoCodeCoilComponentModule_PromoEanCodeFetcherFactoryFactory()
  }
}
