/*
 * Dagger factory that supplies a CoilComponent mapper entry for picture promo codes. It needs no
 * dependencies, so a single INSTANCE is kept in the companion.
 */
package sk.o2.mojeo2.promotion.ui.coilcomponent.di

import androidx.compose.runtime.internal.StabilityInferred

import dagger.internal.Factory

import sk.o2.coil.CoilComponent
import sk.o2.mojeo2.promotion.PromotionItem
import sk.o2.mojeo2.promotion.ui.coilcomponent.PromoPictureCodeMapper

@StabilityInferred(parameters = 0)
@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
)
class PromoCodeCoilComponentModule_PromoCodePictureCodeMapperFactory : Factory<CoilComponent> {
  /**
   * Each call creates a new PromoPictureCodeMapper and pairs it with the
   * PromotionItem.Code.Picture class.
   */
  override fun get(): CoilComponent = CoilComponent.MapperEntry(
      mapper = PromoPictureCodeMapper(),
      type = PromotionItem.Code.Picture::class
  )

  public companion object {
    // @JvmField exposes the singleton as a static field, so Java callers need no getter.
    @JvmField
    val INSTANCE: PromoCodeCoilComponentModule_PromoCodePictureCodeMapperFactory =
        PromoCodeCoilComponentModule_PromoCodePictureCodeMapperFactory()
  }
}
