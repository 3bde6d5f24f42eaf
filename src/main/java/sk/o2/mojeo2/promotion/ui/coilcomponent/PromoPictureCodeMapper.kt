/*
 * Turns a picture code into its image URL string, so Coil then loads it like any other URL.
 */
package sk.o2.mojeo2.promotion.ui.coilcomponent

import coil3.map.Mapper
import coil3.request.Options
import sk.o2.mojeo2.promotion.PromotionItem

class PromoPictureCodeMapper : Mapper<PromotionItem.Code.Picture, String> {
    override fun map(data: PromotionItem.Code.Picture, options: Options): String {
        return data.imageUrl.value
    }
}
