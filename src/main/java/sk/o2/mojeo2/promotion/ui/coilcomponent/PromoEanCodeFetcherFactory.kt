/*
 * Lets Coil draw an EAN promotion code: create always returns a fetcher built from the code's
 * value and the request options, never null.
 */
package sk.o2.mojeo2.promotion.ui.coilcomponent

import coil3.ImageLoader
import coil3.fetch.Fetcher
import coil3.request.Options
import sk.o2.coil.coilcomponent.EanCodeFetcher
import sk.o2.mojeo2.promotion.PromotionItem

class PromoEanCodeFetcherFactory : Fetcher.Factory<PromotionItem.Code.EAN> {
    override fun create(data: PromotionItem.Code.EAN, options: Options, imageLoader: ImageLoader): Fetcher? {
        return EanCodeFetcher(data.value, options)
    }
}
