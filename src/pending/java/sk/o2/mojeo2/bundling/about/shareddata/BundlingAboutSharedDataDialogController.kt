package sk.o2.mojeo2.bundling.about.shareddata

import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.base.di.Graph
import sk.o2.base.viewmodel.ViewModel
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.bundling.about.shareddata.di.BundlingAboutSharedDataDialogControllerGraph

class BundlingAboutSharedDataDialogController :
    BaseComposeBottomSheetController<BundlingAboutSharedDataDialogControllerGraph, BundlingAboutSharedDataViewModel>(),
    BundlingAboutSharedDataNavigator,
    Analytics.TracksScreenView {

    override fun getParentGraphClass() = BundlingAboutSharedDataDialogControllerGraph::class

    override fun createViewModel(graph: Graph, tag: String): ViewModel {
        // The cast is unchecked, so a graph of any other type throws ClassCastException here.
        graph as BundlingAboutSharedDataDialogControllerGraph
        // The view model receives this controller so that its close action can dismiss this sheet.
        return graph.bundlingAboutSharedDataViewModelFactory.createViewModel(
            intentHelper = ControllerIntentHelper(this),
            controller = this
        )
    }

    @Composable
    override fun Content(viewModel: BundlingAboutSharedDataViewModel) {
        sk.o2.mojeo2.bundling.about.shareddata.BundlingAboutSharedDataScreen()
    }

    /**
     * These two strings are what analytics records for this screen, so changing them changes the
     * reported name and group.
     */
    override fun screenNameAndGroup() =
        Analytics.ScreenNameAndGroup("Dátová rezerva - Viac o Dátovej rezerve", "bundling")

}
