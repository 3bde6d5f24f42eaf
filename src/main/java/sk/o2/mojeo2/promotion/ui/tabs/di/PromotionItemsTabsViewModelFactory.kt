/*
 * Receives the dispatcher provider, promotion item repository and syncer, clock and analytics
 * through constructor injection and keeps each as a public property; the class body declares
 * nothing else.
 */
package sk.o2.mojeo2.promotion.ui.tabs.di

import dev.zacsweers.metro.Inject
import kotlin.time.Clock
import sk.o2.analytics.Analytics
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.promotion.PromotionItemRepository
import sk.o2.mojeo2.promotion.PromotionItemSyncer

@Inject
class PromotionItemsTabsViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val promotionItemRepository: PromotionItemRepository,
    val promotionItemSyncer: PromotionItemSyncer,
    val clock: Clock,
    val analytics: Analytics,
) {
}
