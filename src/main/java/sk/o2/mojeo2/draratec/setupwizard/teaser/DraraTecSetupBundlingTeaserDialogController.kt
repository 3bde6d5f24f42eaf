/*
 * Shows a one-button bottom-sheet dialog and wires it to its view model. The controller reads the
 * factory from the graph type named in parentGraphClass. It builds the view model with the
 * factory's dispatcher provider and with itself as dialogController, then renders
 * DraraTecSetupBundlingTeaserScreen. It also reports a fixed screen name in the kid_sim group for
 * analytics.
 */
package sk.o2.mojeo2.draratec.setupwizard.teaser

import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.draratec.setupwizard.teaser.di.DraraTecSetupBundlingTeaserDialogControllerGraph

class DraraTecSetupBundlingTeaserDialogController : BaseComposeBottomSheetController<DraraTecSetupBundlingTeaserDialogControllerGraph, DraraTecSetupBundlingTeaserViewModel>(), DraraTecSetupBundlingTeaserNavigator, Analytics.TracksScreenView {
    override val parentGraphClass = DraraTecSetupBundlingTeaserDialogControllerGraph::class

    override fun getScreenNameAndGroup() =
        Analytics.ScreenNameAndGroup("Pridajte O2 Juniora do skupiny O2 Spolu", "kid_sim")

    override fun createViewModel(graph: DraraTecSetupBundlingTeaserDialogControllerGraph, savedViewModelState: String?): DraraTecSetupBundlingTeaserViewModel {
        val viewModelFactory = graph.draraTecSetupBundlingTeaserViewModelFactory

        return DraraTecSetupBundlingTeaserViewModel(
            dispatcherProvider = viewModelFactory.dispatcherProvider,
            dialogController = this,
        )
    }

    @Composable
    override fun DraraTecSetupBundlingTeaserViewModel.renderScreen() {
        DraraTecSetupBundlingTeaserScreen(this)
    }
}
