/*
 * Hosts a bottom sheet that shows informational text with links. The controller builds its view
 * model through the graph's factory and renders the screen on that view model. It also reports a
 * fixed screen name and group to analytics. The view model receives an intent helper tied to this
 * controller and the controller itself, so link taps and the close action both route back here.
 */
package sk.o2.mojeo2.bundling.about.shareddata

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.bundling.about.shareddata.di.BundlingAboutSharedDataDialogControllerGraph

class BundlingAboutSharedDataDialogController :
    BaseComposeBottomSheetController<BundlingAboutSharedDataDialogControllerGraph, BundlingAboutSharedDataViewModel>(),
    BundlingAboutSharedDataNavigator,
    Analytics.TracksScreenView {

    override val parentGraphClass = BundlingAboutSharedDataDialogControllerGraph::class

    override fun createViewModel(
        parentGraph: BundlingAboutSharedDataDialogControllerGraph,
        savedState: String?,
    ): BundlingAboutSharedDataViewModel {
        return parentGraph.bundlingAboutSharedDataViewModelFactory.createViewModel(
            intentHelper = ControllerIntentHelper(this) { _, url -> Intent(Intent.ACTION_VIEW, Uri.parse(url)) },
            controller = this
        )
    }

    @Composable
    override fun BundlingAboutSharedDataViewModel.renderScreen() {
        BundlingAboutSharedDataScreen()
    }

    override fun getScreenNameAndGroup() =
        Analytics.ScreenNameAndGroup("Dátová rezerva - Viac o Dátovej rezerve", "bundling")

}
