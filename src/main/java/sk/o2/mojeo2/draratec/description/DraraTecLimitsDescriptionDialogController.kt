/*
 * Shows the kid SIM limits description as a bottom sheet. createViewModel builds the view model
 * from the parent graph's factory and passes this controller so the view model can dismiss it.
 * renderScreen draws DraraTecLimitsDescriptionScreen from that view model, and analytics receives
 * a fixed screen name and group.
 */
package sk.o2.mojeo2.draratec.description

import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.draratec.description.di.DraraTecLimitsDescriptionDialogControllerGraph

internal class DraraTecLimitsDescriptionDialogController :
    BaseComposeBottomSheetController<DraraTecLimitsDescriptionDialogControllerGraph, DraraTecLimitsDescriptionViewModel>(),
    DraraTecLimitsDescriptionNavigator, Analytics.TracksScreenView {

    override val parentGraphClass
        get() = DraraTecLimitsDescriptionDialogControllerGraph::class

    /**
     * savedState is ignored because the view model's state is Unit, so there is nothing to
     * restore.
     */
    override fun createViewModel(parentGraph: DraraTecLimitsDescriptionDialogControllerGraph, savedState: String?) =
        DraraTecLimitsDescriptionViewModel(
            dispatcherProvider = parentGraph.draraTecLimitsDescriptionViewModelFactory.dispatcherProvider,
            controller = this,
        )

    @Composable
    override fun DraraTecLimitsDescriptionViewModel.renderScreen() {
        DraraTecLimitsDescriptionScreen(this)
    }

    override fun getScreenNameAndGroup() = Analytics.ScreenNameAndGroup("Ako fungujú limity?", "kid_sim")
}
