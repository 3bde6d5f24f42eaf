/*
 * Exposes the expanded-code view model factory as a property of the subscriber-scoped dependency
 * graph.
 */
package sk.o2.mojeo2.promotion.ui.expandedcode.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
@Suppress("unused")
interface PromotionItemExpandedCodeControllerGraph {
    val promotionItemExpandedCodeViewModelFactory: PromotionItemExpandedCodeViewModelFactory
}
