/*
 * Exposes the promotion item detail view-model factory as a graph entry contributed to subscriber
 * scope.
 */
package sk.o2.mojeo2.promotion.ui.promotionitemdetail.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface PromotionItemDetailControllerGraph {

    val promotionItemDetailViewModelFactory: PromotionItemDetailViewModelFactory
}
