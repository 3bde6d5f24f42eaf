package sk.o2.mojeo2.bundling2.bundling.tierupgrade

import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.analytics.Analytics
import sk.o2.base.di.ScopableComponent
import sk.o2.base.ui.SavedState
import sk.o2.base.ui.ViewModel
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.bundling2.bundling.tierupgrade.di.TierUpgradeSuccessDialogControllerComponent

/**
 * Saved state type is Void, so no state survives recreation and createViewModel always gets null.
 */
class TierUpgradeSuccessDialogController :
    BaseComposeBottomSheetController<TierUpgradeSuccessViewModel, TierUpgradeSuccessDialogControllerComponent, Void>(),
    Analytics.TracksScreenView,
    TierUpgradeSuccessNavigator {

    /**
     * Analytics reports this screen by these exact strings, so renaming them changes how it is
     * tracked.
     */
    override val screenNameAndGroup: Analytics.ScreenNameAndGroup = Analytics.ScreenNameAndGroup(
        name = "Gratulujeme k zvýšeniu úrovne skupiny",
        group = "bundling"
    )

    override fun getComponentClass(): KClass<TierUpgradeSuccessDialogControllerComponent> =
        TierUpgradeSuccessDialogControllerComponent::class

    /**
     * The controller passes itself as the navigator, so the view model shares its lifetime.
     */
    override fun createViewModel(
        component: TierUpgradeSuccessDialogControllerComponent,
        state: Void?
    ): TierUpgradeSuccessViewModel =
        component.tierUpgradeSuccessViewModelFactory.create(this)

    @Composable
    override fun renderScreen(model: TierUpgradeSuccessViewModel) {
        Screen(model)
    }

    @Composable
    fun Screen(model: TierUpgradeSuccessViewModel) {
        TierUpgradeSuccessScreen(model = model)
    }
}
