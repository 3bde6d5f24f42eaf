package sk.o2.mojeo2.promotion.ui.tabs

import android.os.Bundle
import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.analytics.Analytics
import sk.o2.conductor.util.BottomNavChild
import sk.o2.conductor.util.BottomNavControllerHelper
import sk.o2.mojeo2.base.PromotionItemsTab
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.promotion.PromotionItemId
import sk.o2.mojeo2.promotion.ui.promotionitemdetail.PromotionItemDetailController
import sk.o2.mojeo2.promotion.ui.promotionitemdetail.composables.PromotionItemDetailFunction
import sk.o2.mojeo2.promotion.ui.tabs.di.PromotionItemsTabsControllerGraph

class PromotionItemsTabsController(bundle: Bundle) :
    BaseComposeController<PromotionItemsTabsControllerGraph, PromotionItemsTabsViewModel>(bundle),
    PromotionItemsTabsNavigator,
    BottomNavChild,
    Analytics.TracksScreenView {

  @Composable
  override fun renderScreen(model: PromotionItemsTabsViewModel) {
    PromotionItemsTabsScreen(model)
  }

  override fun createViewModel(graph: PromotionItemsTabsControllerGraph, key: String): PromotionItemsTabsViewModel {
    // A missing or negative tab argument falls back to SCRATCH_CARDS. An index at or beyond
    // entries.size throws IndexOutOfBoundsException.
    val tab: PromotionItemsTab =
        args.getInt(KEY_TAB, -1).takeIf { it >= 0 }?.let { PromotionItemsTab.entries[it] }
            ?: PromotionItemsTab.SCRATCH_CARDS
    return graph.promotionItemsTabsViewModelFactory.create(this, tab)
  }

  override fun graphClass(): KClass<PromotionItemsTabsControllerGraph> = PromotionItemsTabsControllerGraph::class

  override fun onPrepareTab() {
    viewModel.updateState(PromotionItemDetailFunction(3))
  }

  override fun onTabSelected(args: BottomNavControllerHelper.Tab.Args) {}

  /**
   * Pushes the detail onto the parent controller's router. Without a parent or router, nothing
   * happens.
   */
  fun openItemDetail(id: PromotionItemId) {
    parentController
      ?.router
      ?.let { it.pushController(PromotionItemDetailController(id).toClipRectTransaction()) }
  }

  /**
   * Screen name and group reported to analytics for this screen.
   */
  override val screenNameAndGroup: Analytics.ScreenNameAndGroup
    get() = Analytics.ScreenNameAndGroup(screen = "Kupóny", group = "dashboard")

  companion object {
    private const val KEY_TAB = "arg.tab"
  }
}
