/*
 * Bottom-sheet controller for the teaser dialog that reports a screen view to analytics under a
 * fixed name and group. It builds its view model from the component's dispatcher provider and
 * passes itself to that view model. The screen then calls dismiss on this controller when the
 * primary button is pressed, so the controller is both the host and the close handler of the
 * dialog.
 */
package sk.o2.mojeo2.draratec.setupwizard.teaser

import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.draratec.setupwizard.teaser.di.DraraTecSetupBundling2TeaserDialogControllerComponent

class DraraTecSetupBundling2TeaserDialogController : BaseComposeBottomSheetController<DraraTecSetupBundling2TeaserDialogControllerComponent, DraraTecSetupBundling2TeaserViewModel>(), DraraTecSetupBundling2TeaserNavigator, Analytics.TracksScreenView {

    override fun getScreenNameAndGroup() = Analytics.ScreenNameAndGroup(
            screenName = "Pridajte Acme Juniora do skupiny Acme Spolu",
            group = "kid_sim",
        )

    override val parentGraphClass = DraraTecSetupBundling2TeaserDialogControllerComponent::class

    /**
     * savedState is ignored, because the view model's state is Unit and holds nothing to restore.
     */
    override fun createViewModel(component: DraraTecSetupBundling2TeaserDialogControllerComponent, savedState: String?): DraraTecSetupBundling2TeaserViewModel {
        return DraraTecSetupBundling2TeaserViewModel(
            component.draraTecSetupBundling2TeaserViewModelFactory
                .dispatcherProvider,
            this,
        )
    }

    @Composable
    override fun DraraTecSetupBundling2TeaserViewModel.renderScreen() {
        DraraTecSetupBundling2TeaserScreen(this)
    }
}
