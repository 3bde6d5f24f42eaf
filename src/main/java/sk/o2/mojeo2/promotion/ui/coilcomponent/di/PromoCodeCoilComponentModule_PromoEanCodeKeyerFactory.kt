/*
 * Dagger factory that supplies a CoilComponent keyer entry for EAN promo codes. It needs no
 * dependencies, so one INSTANCE lives in the companion.
 */
package sk.o2.mojeo2.promotion.ui.coilcomponent.di

import androidx.compose.runtime.internal.StabilityInferred

import dagger.internal.Factory

import sk.o2.coil.CoilComponent
import sk.o2.mojeo2.promotion.PromotionItem
import sk.o2.mojeo2.promotion.ui.coilcomponent.PromoEanCodeKeyer

@StabilityInferred(parameters = 0)
@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
)
class PromoCodeCoilComponentModule_PromoEanCodeKeyerFactory : Factory<CoilComponent> {
  /**
   * Each call creates a new PromoEanCodeKeyer paired with the PromotionItem.Code.EAN class.
   */
  override fun get(): CoilComponent = CoilComponent.KeyerEntry(
      keyer = PromoEanCodeKeyer(),
      type = PromotionItem.Code.EAN::class
  )

  public companion object {
    // @JvmField exposes the singleton as a static field for Java callers.
    @JvmField
    val INSTANCE: PromoCodeCoilComponentModule_PromoEanCodeKeyerFactory =
        PromoCodeCoilComponentModule_PromoEanCodeKeyerFactory()
  }
}
