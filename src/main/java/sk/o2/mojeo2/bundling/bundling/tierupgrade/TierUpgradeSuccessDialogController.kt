/*
 * Hosts the tier-upgrade success bottom sheet. It builds the view model from the parent graph's
 * factory, starting with no tier name, and renders it through the success screen. It passes itself
 * to the view model so that a close click can dismiss the sheet. It reports a fixed screen name in
 * the "bundling" group for analytics.
 */
package sk.o2.mojeo2.bundling.bundling.tierupgrade

import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.analytics.Analytics
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.bundling.bundling.tierupgrade.di.TierUpgradeSuccessDialogControllerGraph

class TierUpgradeSuccessDialogController : BaseComposeBottomSheetController<TierUpgradeSuccessDialogControllerGraph, TierUpgradeSuccessViewModel>(),
    Analytics.TracksScreenView,
    TierUpgradeSuccessNavigator {

  @Composable
  override fun TierUpgradeSuccessViewModel.renderScreen() {
    // renderScreen is an extension on the view model, so the controller receiver must be named
    // explicitly to call SuccessContent with that view model.
    this@TierUpgradeSuccessDialogController.SuccessContent(this)
  }

  override fun createViewModel(
      parentGraph: TierUpgradeSuccessDialogControllerGraph,
      savedState: String?,
  ): TierUpgradeSuccessViewModel {
    val tierUpgradeSuccessViewModelFactory = parentGraph.tierUpgradeSuccessViewModelFactory
    // A null tier name leaves the dialog title empty until the repository yields a matching tier.
    return TierUpgradeSuccessViewModel(
        TierUpgradeSuccessViewModel.State(null),
        tierUpgradeSuccessViewModelFactory.dispatcherProvider,
        tierUpgradeSuccessViewModelFactory.bundlingRepository,
        this,
    )
  }

  override val parentGraphClass: KClass<TierUpgradeSuccessDialogControllerGraph> =
    TierUpgradeSuccessDialogControllerGraph::class

  @Composable
  fun SuccessContent(model: TierUpgradeSuccessViewModel) {
    TierUpgradeSuccessScreen(model)
  }

  override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup {
    return Analytics.ScreenNameAndGroup("Gratulujeme k zv\u00fd\u0161eniu \u00farovne skupiny", "bundling")
  }
}
