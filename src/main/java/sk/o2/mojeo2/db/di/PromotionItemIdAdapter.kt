/*
 * Exposes the PromotionItemId constructor as a module-internal function from String to
 * PromotionItemId.
 */
package sk.o2.mojeo2.db.di

import sk.o2.mojeo2.promotion.PromotionItemId

internal val PromotionItemIdAdapter: (String) -> PromotionItemId = ::PromotionItemId
