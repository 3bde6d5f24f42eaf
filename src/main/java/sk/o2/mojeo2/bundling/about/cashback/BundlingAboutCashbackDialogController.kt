/*
 * Shows the cashback information bottom sheet. renderScreen, which overrides the base sheet,
 * passes the view model to showContent, and showContent draws BundlingAboutCashbackScreen.
 * createViewModel builds the view model from the graph's factory, and getScreenNameAndGroup names
 * the screen for analytics.
 */
package sk.o2.mojeo2.bundling.about.cashback

import android.content.Intent
import android.net.Uri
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
  override fun BundlingAboutCashbackViewModel.renderScreen() {
    showContent(this)
  }

  @Composable
  fun showContent(model: BundlingAboutCashbackViewModel) {
    BundlingAboutCashbackScreen(model)
  }

  /**
   * The URL helper's lambda ignores its first argument and wraps the URL in a plain ACTION_VIEW
   * intent, so any app that handles the link can open it.
   */
  override fun createViewModel(
    parentGraph: BundlingAboutCashbackDialogControllerGraph,
    savedState: String?,
  ) = with(parentGraph.bundlingAboutCashbackViewModelFactory) {
    // The controller passes itself, so the view model dismisses the dialog through this instance.
    BundlingAboutCashbackViewModel(
      dispatcherProvider = dispatcherProvider,
      intentHelper = ControllerIntentHelper(this@BundlingAboutCashbackDialogController) { _, url ->
        Intent(Intent.ACTION_VIEW, Uri.parse(url))
      },
      dialogController = this@BundlingAboutCashbackDialogController
    )
  }

  override val parentGraphClass = BundlingAboutCashbackDialogControllerGraph::class

  /**
   * Screen "Odmeny" in group "bundling" is the name reported for this sheet's screen views.
   */
  override fun getScreenNameAndGroup() = Analytics.ScreenNameAndGroup("Odmeny", "bundling")
}
