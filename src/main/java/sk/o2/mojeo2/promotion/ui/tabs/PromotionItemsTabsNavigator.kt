/*
 * Declares an interface with no members, so any class can implement it.
 */
package sk.o2.mojeo2.promotion.ui.tabs

interface PromotionItemsTabsNavigator
