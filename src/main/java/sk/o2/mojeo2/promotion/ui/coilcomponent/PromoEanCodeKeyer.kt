/*
 * Coil's cache key for an EAN code is its raw value, so equal codes share entries.
 */
package sk.o2.mojeo2.promotion.ui.coilcomponent

import coil3.key.Keyer
import coil3.request.Options
import sk.o2.mojeo2.promotion.PromotionItem

class PromoEanCodeKeyer : Keyer<PromotionItem.Code.EAN> {
    override fun key(data: PromotionItem.Code.EAN, options: Options): String {
        return data.value
    }
}
