/*
 * Lets Coil draw a text promotion code: create always returns a fetcher built from the code's
 * value and the request options, never null.
 */
package sk.o2.mojeo2.promotion.ui.coilcomponent

import coil3.ImageLoader
import coil3.fetch.Fetcher
import coil3.request.Options
import sk.o2.coil.coilcomponent.TextFetcher
import sk.o2.mojeo2.promotion.PromotionItem

class PromoTextCodeFetcherFactory : Fetcher.Factory<PromotionItem.Code.Text> {
    override fun create(data: PromotionItem.Code.Text, options: Options, imageLoader: ImageLoader): Fetcher? {
        return TextFetcher(data.value, options)
    }
}
