/*
 * Immutable header data for a promotion item detail screen. Only the title is required; every
 * other field may be null.
 */
package sk.o2.mojeo2.promotion.ui.promotionitemdetail

import androidx.compose.runtime.Immutable
import sk.o2.formatter.Price
import sk.o2.mojeo2.promotion.ui.PromotionItemValidity
import sk.o2.url.Url

@Immutable
data class Header(
    val title: String,
    val shortDescription: String?,
    val validity: PromotionItemValidity?,
    val discountAmount: Price?,
    val heroImageUrl: Url?,
    val logoImageUrl: Url?,
)
