/*
 * Shows the SIM activation instructions as a Compose bottom sheet. createViewModel pulls the
 * factory from the graph and hands the controller itself to the new view model, so the view
 * model's close action can call back into it. renderScreen passes that view model to the screen
 * composable. The controller also reports a fixed analytics screen name under the tracked_order
 * group.
 */
package sk.o2.mojeo2.trackedorder.simactivation.activation.instructions

import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import kotlin.reflect.KClass
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.trackedorder.simactivation.activation.instructions.di.SimActivationInstructionsDialogControllerGraph

class SimActivationInstructionsDialogController :
    Analytics.TracksScreenView,
    BaseComposeBottomSheetController<SimActivationInstructionsDialogControllerGraph, SimActivationInstructionsViewModel>(),
    SimActivationInstructionsNavigator {
    /**
     * savedState is ignored, so every view model starts from the same fixed State object.
     */
    override fun createViewModel(
        parentGraph: SimActivationInstructionsDialogControllerGraph,
        savedState: String?,
    ): SimActivationInstructionsViewModel {
        return with(parentGraph) {
            // this@ names the controller rather than the graph, because with() makes the graph the
            // receiver inside this block.
            simActivationInstructionsViewModelFactory.createViewModel(this@SimActivationInstructionsDialogController)
        }
    }

    @Composable override fun SimActivationInstructionsViewModel.renderScreen() {
        SimActivationInstructionsScreen(this)
    }

    /**
     * Must stay the same type as the controller's graph type argument and the parentGraph
     * parameter.
     */
    override val parentGraphClass: KClass<SimActivationInstructionsDialogControllerGraph>
        get() = SimActivationInstructionsDialogControllerGraph::class
    /**
     * The screen name is a fixed literal, not taken from the resource texts the dialog shows.
     */
    override fun getScreenNameAndGroup() = Analytics.ScreenNameAndGroup(
        screenName = "Kde nájdem číslo SIM karty?",
        group = "tracked_order"
    )
}
