/*
 * A marker interface with no members. PromotionItemDetailController implements it.
 */
package sk.o2.mojeo2.promotion.ui.promotionitemdetail

interface PromotionItemDetailNavigator
