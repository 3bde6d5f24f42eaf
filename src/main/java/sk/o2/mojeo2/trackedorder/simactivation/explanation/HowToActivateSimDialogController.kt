/*
 * Shows the how-to-activate explanation as a Compose bottom sheet. createViewModel takes the
 * factory from the graph and passes the controller itself into the view model, so a close click
 * can reach back to it. renderScreen hands the view model to the screen composable, and the
 * controller reports a fixed analytics screen name.
 */
package sk.o2.mojeo2.trackedorder.simactivation.explanation

import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import kotlin.reflect.KClass
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.trackedorder.simactivation.explanation.di.HowToActivateSimDialogControllerGraph

class HowToActivateSimDialogController :
    Analytics.TracksScreenView,
    BaseComposeBottomSheetController<HowToActivateSimDialogControllerGraph, HowToActivateSimDialogViewModel>(),
    HowToActivateSimDialogNavigator {
    /**
     * savedState is unused; the view model's Unit state leaves nothing to restore.
     */
    override fun createViewModel(
        parentGraph: HowToActivateSimDialogControllerGraph,
        savedState: String?,
    ): HowToActivateSimDialogViewModel {
        return with(parentGraph) {
            // this@ selects the controller, not the graph that with() made the receiver.
            howToActivateSimDialogViewModelFactory.createViewModel(this@HowToActivateSimDialogController)
        }
    }

    @Composable override fun HowToActivateSimDialogViewModel.renderScreen() {
        HowToActivateSimDialogScreen(this)
    }

    override val parentGraphClass: KClass<HowToActivateSimDialogControllerGraph>
        get() = HowToActivateSimDialogControllerGraph::class
    /**
     * The group is digital_onboarding, unlike the instructions dialog in this flow, which uses
     * tracked_order.
     */
    override fun getScreenNameAndGroup() = Analytics.ScreenNameAndGroup(
        screenName = "Kde v aplikácii to nájdem?",
        group = "digital_onboarding",
    )
}
