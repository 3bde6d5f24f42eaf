/*
 * Shows the tier-upgrade success bottom sheet. It reports a screen view for analytics, builds its
 * view model from the component's factory with a null title and message, and renders that model
 * through TierUpgradeSuccessScreen. The controller passes itself to the view model as the
 * navigator, so it must keep implementing TierUpgradeSuccessNavigator.
 */
package sk.o2.mojeo2.bundling2.bundling.tierupgrade

import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.analytics.Analytics
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.bundling2.bundling.tierupgrade.di.TierUpgradeSuccessDialogControllerComponent

/**
 * Saved state is ignored, so no state survives recreation.
 */
class TierUpgradeSuccessDialogController :
    BaseComposeBottomSheetController<TierUpgradeSuccessDialogControllerComponent, TierUpgradeSuccessViewModel>(),
    Analytics.TracksScreenView,
    TierUpgradeSuccessNavigator {

    /**
     * The screen name is the Slovak analytics label, and the group files it with the other
     * bundling screens.
     */
    override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup = Analytics.ScreenNameAndGroup(
        screenName = "Gratulujeme k zvýšeniu úrovne skupiny",
        group = "bundling"
    )

    /**
     * Tells the base controller which graph interface to resolve the view-model factory from.
     */
    override val parentGraphClass: KClass<TierUpgradeSuccessDialogControllerComponent> =
        TierUpgradeSuccessDialogControllerComponent::class

    override fun createViewModel(
        component: TierUpgradeSuccessDialogControllerComponent,
        savedState: String?
    ): TierUpgradeSuccessViewModel =
        component.tierUpgradeSuccessViewModelFactory.run {
            // Both state fields start null, and the screen renders them as empty strings while
            // they stay null.
            TierUpgradeSuccessViewModel(TierUpgradeSuccessViewModel.State(null, null), dispatcherProvider, bundling2Repository, this@TierUpgradeSuccessDialogController)
        }

    @Composable
    override fun TierUpgradeSuccessViewModel.renderScreen() {
        Screen(this)
    }

    @Composable
    fun Screen(model: TierUpgradeSuccessViewModel) {
        TierUpgradeSuccessScreen(model = model)
    }
}
