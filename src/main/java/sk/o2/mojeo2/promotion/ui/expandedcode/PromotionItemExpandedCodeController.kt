/*
 * Hosts the enlarged promotion-code screen. The controller builds its view model from the
 * dependency graph and from a promotion item id read out of its arguments, then renders
 * ExpandedCodeScreen with that view model. The view model is given this controller as its
 * controller argument. closeScreen pops this controller off the router. The screen reports itself
 * to analytics under the "promotion" group.
 */
package sk.o2.mojeo2.promotion.ui.expandedcode

import android.os.Bundle

import androidx.compose.runtime.Composable

import sk.o2.analytics.Analytics
import sk.o2.conductor.SystemBarStyle
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.promotion.PromotionItemId
import sk.o2.mojeo2.promotion.ui.expandedcode.di.PromotionItemExpandedCodeControllerGraph

class PromotionItemExpandedCodeController(bundle: Bundle) :
    BaseComposeController<PromotionItemExpandedCodeControllerGraph, PromotionItemExpandedCodeViewModel>(bundle),
    PromotionItemExpandedCodeNavigator,
    Analytics.TracksScreenView {

    override val parentGraphClass get() = PromotionItemExpandedCodeControllerGraph::class

    /**
     * The view model starts with a State holding null, so the screen first renders with no code.
     * If the "key.promotion_item_id" argument is absent, checkNotNull throws IllegalStateException
     * with the message "Promotion item id not set.".
     */
    override fun createViewModel(parentGraph: PromotionItemExpandedCodeControllerGraph, savedState: String?): PromotionItemExpandedCodeViewModel {
        val factory = parentGraph.promotionItemExpandedCodeViewModelFactory
        return PromotionItemExpandedCodeViewModel(
            state = PromotionItemExpandedCodeViewModel.State(null),
            dispatcherProvider = factory.dispatcherProvider,
            promotionItemId = checkNotNull(
                args.getString("key.promotion_item_id")
            ) { "Promotion item id not set." }
                .let { PromotionItemId(it) },
            promotionItemRepository = factory.promotionItemRepository,
            controller = this,
        )
    }

    @Composable
    override fun PromotionItemExpandedCodeViewModel.renderScreen() {
        ExpandedCodeScreen(this)
    }

    fun closeScreen() {
        router.popController(this)
    }

    override val statusBarStyle: SystemBarStyle get() = SystemBarStyle.LIGHT

    override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup = Analytics.ScreenNameAndGroup("Zväčšený kód", "promotion")
}
