package sk.o2.mojeo2.bundling.about.roaming

import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.bundling.about.roaming.di.AboutRoamingDataDialogControllerGraph

class AboutRoamingDataDialogController :
    BaseComposeBottomSheetController<AboutRoamingDataDialogControllerGraph, AboutRoamingDataViewModel>(),
    AboutRoamingDataNavigator,
    Analytics.TracksScreenView {

    /**
     * Built by hand rather than injected, because the ViewModel needs this controller instance for
     * dismissal and intents.
     */
    override fun createViewModel(
        graph: AboutRoamingDataDialogControllerGraph,
        key: String,
    ): AboutRoamingDataViewModel {
        val vmFactory = graph.aboutRoamingDataViewModelFactory

        return AboutRoamingDataViewModel(
            dispatcherProvider = vmFactory.dispatcherProvider,
            intentHelper = ControllerIntentHelper(this) { it },
            controller = this,
        )
    }

    /**
     * Tells the base class which graph interface supplies the ViewModel factory.
     */
    override fun getParentGraphClass() = AboutRoamingDataDialogControllerGraph::class

    @Composable
    override fun renderScreen(model: AboutRoamingDataViewModel) {
        AboutRoamingDataScreen(model)
    }

    /**
     * Screen-view name and group reported to analytics whenever this dialog is shown.
     */
    override fun getScreenNameAndGroup() =
        Analytics.ScreenNameAndGroup(screenName = "Roaming bez obáv", group = "bundling")
}
