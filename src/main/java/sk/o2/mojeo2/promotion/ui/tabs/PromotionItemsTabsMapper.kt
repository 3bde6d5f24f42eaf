/*
 * Treats type ordinals 3 to 5 as gifts, 0 to 2 as not; others throw.
 */
package sk.o2.mojeo2.promotion.ui.tabs

import sk.o2.mojeo2.promotion.PromotionItem

val PromotionItem.isGiftItem: Boolean
    get() =
        when (type.ordinal) {
            0, 1, 2 -> false
            3, 4, 5 -> true
            else -> throw NoWhenBranchMatchedException()
        }
