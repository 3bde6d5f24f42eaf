/*
 * Shows the shared-data eligibility info as a Compose bottom sheet and reports a screen view for
 * it. createViewModel receives the graph type named by parentGraphClass and takes only the
 * dispatcher from its factory. The controller passes itself to the view model twice: wrapped in a
 * ControllerIntentHelper for opening links, and directly so the view model can dismiss the sheet.
 * renderScreen then draws the screen for that view model.
 */
package sk.o2.mojeo2.bundling.shareddata.eligibility

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.bundling.shareddata.eligibility.di.SharedDataEligibilityInfoDialogControllerGraph

class SharedDataEligibilityInfoDialogController :
  BaseComposeBottomSheetController<SharedDataEligibilityInfoDialogControllerGraph, SharedDataEligibilityInfoViewModel>(),
  SharedDataEligibilityInfoNavigator,
  Analytics.TracksScreenView {

  override val parentGraphClass = SharedDataEligibilityInfoDialogControllerGraph::class

  /**
   * The screen name and the "bundling" group are what screen-view tracking reports, because the
   * controller implements Analytics.TracksScreenView.
   */
  override fun getScreenNameAndGroup() =
    Analytics.ScreenNameAndGroup("Dátová rezerva - Viac o nároku", "bundling")

  override fun createViewModel(
    parentGraph: SharedDataEligibilityInfoDialogControllerGraph,
    savedState: String?,
  ): SharedDataEligibilityInfoViewModel {
    val factory = parentGraph.sharedDataEligibilityInfoViewModelFactory
    // The intent helper's lambda ignores its first argument and maps any URL to an ACTION_VIEW
    // intent.
    return SharedDataEligibilityInfoViewModel(
      dispatcherProvider = factory.dispatcherProvider,
      intentHelper = ControllerIntentHelper(this) { _, url -> Intent(Intent.ACTION_VIEW, Uri.parse(url)) },
      dialogController = this,
    )
  }

  @Composable
  override fun SharedDataEligibilityInfoViewModel.renderScreen() {
    SharedDataEligibilityInfoScreen(this)
  }
}
