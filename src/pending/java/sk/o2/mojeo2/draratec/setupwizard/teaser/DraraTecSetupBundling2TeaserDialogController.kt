package sk.o2.mojeo2.draratec.setupwizard.teaser

import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.base.di.ScopableComponent
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.draratec.setupwizard.teaser.di.DraraTecSetupBundling2TeaserDialogControllerComponent

/**
 * Bottom sheet with no saved state that serves as its own navigator and reports a screen view.
 */
class DraraTecSetupBundling2TeaserDialogController : BaseComposeBottomSheetController<DraraTecSetupBundling2TeaserViewModel, Nothing?>(), DraraTecSetupBundling2TeaserNavigator, Analytics.TracksScreenView {

    override val screenNameAndGroup
        get() = Analytics.ScreenNameAndGroup(
            name = "Pridajte Acme Juniora do skupiny Acme Spolu",
            group = "kid_sim",
        )

    override fun componentClass() = DraraTecSetupBundling2TeaserDialogControllerComponent::class

    /**
     * The cast holds only while componentClass() names this component; savedState is always null,
     * since its type is Nothing?.
     */
    override fun createViewModel(component: ScopableComponent, savedState: Nothing?): DraraTecSetupBundling2TeaserViewModel {
        return DraraTecSetupBundling2TeaserViewModel(
            (component as DraraTecSetupBundling2TeaserDialogControllerComponent).draraTecSetupBundling2TeaserViewModelFactory
                .dispatcherProvider,
            this,
        )
    }

    @Composable
    override fun Screen(model: DraraTecSetupBundling2TeaserViewModel) {
        DraraTecSetupBundling2TeaserScreen(model)
    }
}
