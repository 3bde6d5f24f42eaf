/*
 * Registers the promotion code types with Coil by adding entries, through Metro, to an app-scoped
 * set of CoilComponent. Text, QR and EAN codes each get a fetcher factory that draws the image and
 * a keyer that caches it by value. Picture codes get only a mapper to their URL. Each entry
 * carries the data class it serves, because the component's generic type alone does not say which
 * class that is.
 */
package sk.o2.mojeo2.promotion.ui.coilcomponent.di

import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.IntoSet
import dev.zacsweers.metro.Provides
import sk.o2.coil.CoilComponent
import sk.o2.mojeo2.promotion.PromotionItem
import sk.o2.mojeo2.promotion.ui.coilcomponent.PromoEanCodeFetcherFactory
import sk.o2.mojeo2.promotion.ui.coilcomponent.PromoEanCodeKeyer
import sk.o2.mojeo2.promotion.ui.coilcomponent.PromoPictureCodeMapper
import sk.o2.mojeo2.promotion.ui.coilcomponent.PromoQrCodeFetcherFactory
import sk.o2.mojeo2.promotion.ui.coilcomponent.PromoQrCodeKeyer
import sk.o2.mojeo2.promotion.ui.coilcomponent.PromoTextCodeFetcherFactory
import sk.o2.mojeo2.promotion.ui.coilcomponent.PromoTextCodeKeyer

@BindingContainer
@ContributesTo(AppScope::class)
object PromoCodeCoilComponentModule {
    /**
     * Each provider builds a new instance. Dropping a code type's keyer leaves that type without a
     * cache key based on its value.
     */
    @Provides @IntoSet fun promoCodeTextCodeFetcherFactory(): CoilComponent =
        CoilComponent.FetcherFactoryEntry(PromoTextCodeFetcherFactory(), PromotionItem.Code.Text::class)

    @Provides @IntoSet fun promoTextCodeKeyer(): CoilComponent =
        CoilComponent.KeyerEntry(PromoTextCodeKeyer(), PromotionItem.Code.Text::class)

    @Provides @IntoSet fun promoQrCodeFetcherFactory(): CoilComponent =
        CoilComponent.FetcherFactoryEntry(PromoQrCodeFetcherFactory(), PromotionItem.Code.QR::class)

    @Provides @IntoSet fun promoQrCodeKeyer(): CoilComponent =
        CoilComponent.KeyerEntry(PromoQrCodeKeyer(), PromotionItem.Code.QR::class)

    @Provides @IntoSet fun promoEanCodeFetcherFactory(): CoilComponent =
        CoilComponent.FetcherFactoryEntry(PromoEanCodeFetcherFactory(), PromotionItem.Code.EAN::class)

    @Provides @IntoSet fun promoEanCodeKeyer(): CoilComponent =
        CoilComponent.KeyerEntry(PromoEanCodeKeyer(), PromotionItem.Code.EAN::class)

    /**
     * Picture needs no fetcher here, because the mapper's String output goes to Coil's own URL
     * handling.
     */
    @Provides @IntoSet fun promoCodePictureCodeMapper(): CoilComponent =
        CoilComponent.MapperEntry(PromoPictureCodeMapper(), PromotionItem.Code.Picture::class)
}
