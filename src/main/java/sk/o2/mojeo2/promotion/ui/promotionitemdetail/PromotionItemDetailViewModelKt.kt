/*
 * Pair of optional promotion items, destructured elsewhere as the new value first and the old
 * value second.
 */
package sk.o2.mojeo2.promotion.ui.promotionitemdetail

import sk.o2.mojeo2.promotion.PromotionItem

typealias SelectorResult = Pair<PromotionItem?, PromotionItem?>
