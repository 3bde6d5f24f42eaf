package sk.o2.mojeo2.bundling.shareddata.eligibility

import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.bundling.shareddata.eligibility.di.SharedDataEligibilityInfoDialogControllerGraph

class SharedDataEligibilityInfoDialogController :
  BaseComposeBottomSheetController<SharedDataEligibilityInfoDialogControllerGraph, SharedDataEligibilityInfoViewModel>(),
  SharedDataEligibilityInfoNavigator,
  Analytics.TracksScreenView {

  override fun getParentGraphClass() = SharedDataEligibilityInfoDialogControllerGraph::class

  /**
   * Name and group reported to Analytics when this screen is viewed.
   */
  override fun getScreenNameAndGroup() =
    Analytics.ScreenNameAndGroup("Dátová rezerva - Viac o nároku", "bundling")

  override fun createViewModel(
    graph: SharedDataEligibilityInfoDialogControllerGraph,
    viewModelKey: String,
  ): SharedDataEligibilityInfoViewModel {
    // Only the dispatcher comes from the graph. The intent helper and dialog controller are built
    // from this controller instance.
    val factory = graph.sharedDataEligibilityInfoViewModelFactory
    return SharedDataEligibilityInfoViewModel(
      dispatcherProvider = factory.dispatcherProvider,
      intentHelper = ControllerIntentHelper(this) {},
      dialogController = this,
    )
  }

  @Composable
  override fun renderContent(viewModel: SharedDataEligibilityInfoViewModel) {
    SharedDataEligibilityInfoScreen(viewModel)
  }
}
