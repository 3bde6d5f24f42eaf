/*
 * Dagger factory that supplies a CoilComponent keyer entry for QR promo codes. It needs no
 * dependencies, so one INSTANCE lives in the companion.
 */
package sk.o2.mojeo2.promotion.ui.coilcomponent.di

import androidx.compose.runtime.internal.StabilityInferred

import dagger.internal.Factory

import sk.o2.coil.CoilComponent
import sk.o2.mojeo2.promotion.PromotionItem
import sk.o2.mojeo2.promotion.ui.coilcomponent.PromoQrCodeKeyer

@StabilityInferred(parameters = 0)
@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
)
class PromoCodeCoilComponentModule_PromoQrCodeKeyerFactory : Factory<CoilComponent> {
  /**
   * Each call creates a new PromoQrCodeKeyer paired with the PromotionItem.Code.QR class.
   */
  override fun get(): CoilComponent = CoilComponent.KeyerEntry(
      keyer = PromoQrCodeKeyer(),
      type = PromotionItem.Code.QR::class
  )

  public companion object {
    // @JvmField exposes the singleton as a static field for Java callers.
    @JvmField
    val INSTANCE: PromoCodeCoilComponentModule_PromoQrCodeKeyerFactory =
        PromoCodeCoilComponentModule_PromoQrCodeKeyerFactory()
  }
}
