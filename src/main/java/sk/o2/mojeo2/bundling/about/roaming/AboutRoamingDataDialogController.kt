/*
 * A bottom-sheet controller for the roaming info dialog. It builds its view model by hand from
 * graph dependencies and renders the screen. The view model calls back into this controller to
 * open links and to dismiss.
 */
package sk.o2.mojeo2.bundling.about.roaming

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.bundling.about.roaming.di.AboutRoamingDataDialogControllerGraph

class AboutRoamingDataDialogController :
    BaseComposeBottomSheetController<AboutRoamingDataDialogControllerGraph, AboutRoamingDataViewModel>(),
    AboutRoamingDataNavigator,
    Analytics.TracksScreenView {

    override fun createViewModel(
        parentGraph: AboutRoamingDataDialogControllerGraph,
        savedState: String?,
    ): AboutRoamingDataViewModel {
        val vmFactory = parentGraph.aboutRoamingDataViewModelFactory

        return AboutRoamingDataViewModel(
            dispatcherProvider = vmFactory.dispatcherProvider,
            intentHelper = ControllerIntentHelper(this) { _, url -> Intent(Intent.ACTION_VIEW, Uri.parse(url)) },
            controller = this,
        )
    }

    override val parentGraphClass = AboutRoamingDataDialogControllerGraph::class

    @Composable
    override fun AboutRoamingDataViewModel.renderScreen() {
        AboutRoamingDataScreen(this)
    }

    /**
     * Reports a fixed screen name and the bundling group for screen-view analytics.
     */
    override fun getScreenNameAndGroup() =
        Analytics.ScreenNameAndGroup(screenName = "Roaming bez obáv", group = "bundling")
}
