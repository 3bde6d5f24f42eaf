/*
 * An injected holder of a dispatcher provider and a promotion item repository. It builds nothing
 * itself; callers read its public properties.
 */
package sk.o2.mojeo2.promotion.ui.expandedcode.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.promotion.PromotionItemRepository

@Inject
class PromotionItemExpandedCodeViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val promotionItemRepository: PromotionItemRepository,
)
