package sk.o2.mojeo2.bundling.about.cashback

import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.bundling.about.cashback.di.BundlingAboutCashbackDialogControllerGraph

class BundlingAboutCashbackDialogController :
  BaseComposeBottomSheetController<
    BundlingAboutCashbackDialogControllerGraph,
    BundlingAboutCashbackViewModel,
  >(),
  Analytics.TracksScreenView,
  BundlingAboutCashbackNavigator {

  @Composable
  override fun renderScreen(model: BundlingAboutCashbackViewModel) {
    showContent(model)
  }

  @Composable
  fun showContent(model: BundlingAboutCashbackViewModel) {
    BundlingAboutCashbackScreen(model)
  }

  override fun createViewModel(
    graph: BundlingAboutCashbackDialogControllerGraph,
    viewModelKey: String,
  ) = with(graph.bundlingAboutCashbackViewModelFactory) {
    // The controller passes itself as navigator, so the view model reaches navigation through this
    // instance.
    BundlingAboutCashbackViewModel(
      dispatcherProvider = dispatcherProvider,
      intentHelper = ControllerIntentHelper(this@BundlingAboutCashbackDialogController) { },
      navigator = this@BundlingAboutCashbackDialogController
    )
  }

  override val parentGraphClass = BundlingAboutCashbackDialogControllerGraph::class

  /**
   * Reported as the screen name and group when the screen view is tracked.
   */
  override fun getScreenNameAndGroup() = Analytics.ScreenNameAndGroup("Odmeny", "bundling")
}
