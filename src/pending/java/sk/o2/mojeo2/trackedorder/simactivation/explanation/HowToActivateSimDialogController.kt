package sk.o2.mojeo2.trackedorder.simactivation.explanation

import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.base.di.Graph
import sk.o2.base.viewmodel.ViewModel
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.trackedorder.simactivation.explanation.di.HowToActivateSimDialogControllerGraph

class HowToActivateSimDialogController :
    Analytics.TracksScreenView,
    BaseComposeBottomSheetController<HowToActivateSimDialogControllerGraph, HowToActivateSimDialogViewModel>(),
    HowToActivateSimDialogNavigator {
    /**
     * The cast only works when the given graph implements HowToActivateSimDialogControllerGraph.
     * The controller passes itself so the view model can dismiss it.
     */
    override fun createViewModel(graph: Graph, key: String): ViewModel {
        return with(graph as HowToActivateSimDialogControllerGraph) {
            howToActivateSimDialogViewModelFactory.createViewModel(this@HowToActivateSimDialogController)
        }
    }

    @Composable override fun renderScreen(model: HowToActivateSimDialogViewModel) {
        HowToActivateSimDialogScreen(model)
    }

    override fun getParentGraphClass() = HowToActivateSimDialogControllerGraph::class
    /**
     * Reported under digital_onboarding, unlike the tracked_order instructions dialog.
     */
    override fun getScreenNameAndGroup() = Analytics.ScreenNameAndGroup(
        screenName = "Kde v aplikácii to nájdem?",
        screenGroup = "digital_onboarding",
    )
}
