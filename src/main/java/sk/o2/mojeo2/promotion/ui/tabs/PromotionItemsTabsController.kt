/*
 * Shows the promotion tabs as a bottom-navigation child. The preselected tab travels in the bundle
 * as an enum ordinal. createViewModel turns that ordinal into an initial state with empty content,
 * and the screen is rendered from the resulting view model. The controller passes itself to the
 * view model as the navigator, answers the prepare-tab hook with a scroll-to-top request, and
 * opens item details on its parent's router.
 */
package sk.o2.mojeo2.promotion.ui.tabs

import android.os.Bundle
import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.analytics.Analytics
import sk.o2.conductor.util.BottomNavChild
import sk.o2.conductor.util.BottomNavControllerHelper
import sk.o2.mojeo2.base.PromotionItemBottomTabArgs
import sk.o2.mojeo2.base.PromotionItemsTab
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.promotion.PromotionItemId
import sk.o2.mojeo2.promotion.ui.promotionitemdetail.PromotionItemDetailController
import sk.o2.compose.stateevents.StateEvent
import sk.o2.mojeo2.promotion.ui.tabs.di.PromotionItemsTabsControllerGraph

class PromotionItemsTabsController(bundle: Bundle) :
    BaseComposeController<PromotionItemsTabsControllerGraph, PromotionItemsTabsViewModel>(bundle),
    PromotionItemsTabsNavigator,
    BottomNavChild<BottomNavControllerHelper.Tab.Args>,
    Analytics.TracksScreenView {

  /** The Rewards tab opened on [args]' preselected tab (the scratch cards without one). */
  constructor(args: PromotionItemBottomTabArgs?) :
      this(Bundle().apply { args?.preselectTab?.let { putInt(KEY_TAB, it.ordinal) } })

  @Composable
  override fun PromotionItemsTabsViewModel.renderScreen() {
    PromotionItemsTabsScreen(this)
  }

  override fun createViewModel(graph: PromotionItemsTabsControllerGraph, savedState: String?): PromotionItemsTabsViewModel {
    // A missing key yields -1, which falls back to SCRATCH_CARDS; a stored ordinal such as 1 maps
    // to PromotionItemsTab.entries[1].
    val tab: PromotionItemsTab =
        args.getInt(KEY_TAB, -1).takeIf { it >= 0 }?.let { PromotionItemsTab.entries[it] }
            ?: PromotionItemsTab.SCRATCH_CARDS
    // Inside this with block, the dependency names passed below resolve to the factory's
    // properties.
    return with(graph.promotionItemsTabsViewModelFactory) {
      PromotionItemsTabsViewModel(
          PromotionItemsTabsViewModel.State(
              scratchCardItems = emptyList(),
              giftItems = emptyList(),
              unseenScratchCardIds = emptySet(),
              unseenGiftIds = emptySet(),
              scratchCardRefreshDay = null,
              isSyncProcessing = false,
              scrollToTopEvent = StateEvent.Consumed,
              selectedTab = tab,
          ),
          dispatcherProvider, promotionItemRepository, promotionItemSyncer, this@PromotionItemsTabsController, clock, analytics,
      )
    }
  }

  override val parentGraphClass: KClass<PromotionItemsTabsControllerGraph> get() = PromotionItemsTabsControllerGraph::class

  override fun onPrepareTab() {
    // Only the scroll event changes here; copy keeps every other state field as it was.
    viewModel.updateState { copy(scrollToTopEvent = StateEvent.Triggered) }
  }

  /**
   * Selecting this tab needs no work, and the args are ignored.
   */
  override fun onTabSelected(args: BottomNavControllerHelper.Tab.Args?) {}

  fun openItemDetail(id: PromotionItemId) {
    // The detail is pushed on the parent's router; if there is no parent or no router, nothing is
    // pushed.
    parentController
      ?.router
      ?.let { it.pushController(PromotionItemDetailController(id).toClipRectTransaction()) }
  }

  override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup =
    Analytics.ScreenNameAndGroup(screenName = "Kupóny", group = "dashboard")

  companion object {
    // Bundle key written by the secondary constructor and read in createViewModel.
    private const val KEY_TAB = "arg.tab"
  }
}
