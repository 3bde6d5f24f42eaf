/*
 * Describes one gift entry: the id and title are required, while the subtitle, validity, discount
 * amount and background image URL may each be null.
 */
package sk.o2.mojeo2.promotion.ui.tabs

import sk.o2.formatter.Price
import sk.o2.mojeo2.promotion.PromotionItemId
import sk.o2.mojeo2.promotion.ui.PromotionItemValidity
import sk.o2.url.Url

data class GiftItem(
    val id:                 PromotionItemId,
    val title:              String,
    val subtitle:           String?,
    val validity:           PromotionItemValidity?,
    val discountAmount:     Price?,
    val backgroundImageUrl: Url?,
)
