/*
 * Exposes the promotion tabs view-model factory from the subscriber-scoped dependency graph, so
 * code in that scope can obtain it.
 */
package sk.o2.mojeo2.promotion.ui.tabs.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface PromotionItemsTabsControllerGraph {
    val promotionItemsTabsViewModelFactory: PromotionItemsTabsViewModelFactory
}
