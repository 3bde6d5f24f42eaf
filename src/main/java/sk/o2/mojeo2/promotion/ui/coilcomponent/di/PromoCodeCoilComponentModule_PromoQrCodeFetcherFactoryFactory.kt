/*
 * Dagger factory that supplies a CoilComponent fetcher-factory entry for QR promo codes. It needs
 * no dependencies, so a single INSTANCE is kept in the companion.
 */
package sk.o2.mojeo2.promotion.ui.coilcomponent.di

import androidx.compose.runtime.internal.StabilityInferred

import dagger.internal.Factory

import sk.o2.coil.CoilComponent
import sk.o2.mojeo2.promotion.PromotionItem
import sk.o2.mojeo2.promotion.ui.coilcomponent.PromoQrCodeFetcherFactory

@StabilityInferred(parameters = 0)
@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
)
class PromoCodeCoilComponentModule_PromoQrCodeFetcherFactoryFactory : Factory<CoilComponent> {
  /**
   * Each call creates a new PromoQrCodeFetcherFactory bound to the PromotionItem.Code.QR class.
   */
  override fun get(): CoilComponent = CoilComponent.FetcherFactoryEntry(
      factory = PromoQrCodeFetcherFactory(),
      type = PromotionItem.Code.QR::class
  )

  public companion object {
    // @JvmField exposes the singleton as a static field for Java callers.
    @JvmField
    val INSTANCE: PromoCodeCoilComponentModule_PromoQrCodeFetcherFactoryFactory =
        PromoCodeCoilComponentModule_PromoQrCodeFetcherFactoryFactory()
  }
}
