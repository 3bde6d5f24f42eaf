/*
 * Lets Coil draw a QR promotion code: create always returns a fetcher built from the code's value
 * and the request options, never null.
 */
package sk.o2.mojeo2.promotion.ui.coilcomponent

import coil3.ImageLoader
import coil3.fetch.Fetcher
import coil3.request.Options
import sk.o2.coil.coilcomponent.QrCodeFetcher
import sk.o2.mojeo2.promotion.PromotionItem

class PromoQrCodeFetcherFactory : Fetcher.Factory<PromotionItem.Code.QR> {
    override fun create(data: PromotionItem.Code.QR, options: Options, imageLoader: ImageLoader): Fetcher? {
        return QrCodeFetcher(data.value, options)
    }
}
