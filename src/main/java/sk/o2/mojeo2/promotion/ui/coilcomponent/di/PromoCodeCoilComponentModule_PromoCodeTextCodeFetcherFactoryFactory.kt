/*
 * Dagger factory that supplies a CoilComponent fetcher-factory entry for text promo codes. It
 * needs no dependencies, so a single INSTANCE is kept in the companion.
 */
package sk.o2.mojeo2.promotion.ui.coilcomponent.di

import androidx.compose.runtime.internal.StabilityInferred

import dagger.internal.Factory

import sk.o2.coil.CoilComponent
import sk.o2.mojeo2.promotion.PromotionItem
import sk.o2.mojeo2.promotion.ui.coilcomponent.PromoTextCodeFetcherFactory

@StabilityInferred(parameters = 0)
@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
)
class PromoCodeCoilComponentModule_PromoCodeTextCodeFetcherFactoryFactory : Factory<CoilComponent> {
  /**
   * Each call creates a new PromoTextCodeFetcherFactory bound to the PromotionItem.Code.Text
   * class. A separate keyer entry covers the same type.
   */
  override fun get(): CoilComponent = CoilComponent.FetcherFactoryEntry(
      factory = PromoTextCodeFetcherFactory(),
      type = PromotionItem.Code.Text::class
  )

  public companion object {
    // @JvmField exposes the singleton as a static field for Java callers.
    @JvmField
    val INSTANCE: PromoCodeCoilComponentModule_PromoCodeTextCodeFetcherFactoryFactory =
        PromoCodeCoilComponentModule_PromoCodeTextCodeFetcherFactoryFactory()
  }
}
