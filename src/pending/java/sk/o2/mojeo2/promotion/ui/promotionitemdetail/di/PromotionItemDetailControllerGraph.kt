package sk.o2.mojeo2.promotion.ui.promotionitemdetail.di

import dev.zacsweers.metro.ContributesTo

/**
 * Metro merges this interface into the graph it contributes to.
 */
@ContributesTo
interface PromotionItemDetailControllerGraph {

    /**
     * Controllers read the view model factory from the graph here.
     */
    val promotionItemDetailViewModelFactory: PromotionItemDetailViewModelFactory
}
