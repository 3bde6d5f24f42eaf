/*
 * A marker interface with no members, implemented by the expanded-code controller.
 */
package sk.o2.mojeo2.promotion.ui.expandedcode

interface PromotionItemExpandedCodeNavigator
