/*
 * Bottom-sheet controller for the Smart-ID requirement dialog. It reads the DispatcherProvider
 * from its Metro component and builds a SmartIdRequiredViewModel that keeps a reference back to
 * this controller, then renders SmartIdRequiredScreen. The nested Listener lets the target
 * controller react when the user chooses to continue; the view model performs that cast and
 * callback.
 */
package sk.o2.mojeo2.bundling2.bundling.smartid

import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.bundling2.bundling.smartid.di.SmartIdRequiredDialogControllerComponent

class SmartIdRequiredDialogController : BaseComposeBottomSheetController<SmartIdRequiredDialogControllerComponent, SmartIdRequiredViewModel>(), SmartIdRequiredNavigator,
    Analytics.TracksScreenView {

    override val parentGraphClass = SmartIdRequiredDialogControllerComponent::class

    override fun getScreenNameAndGroup() = Analytics.ScreenNameAndGroup(
        screenName = "Pre pokračovanie zadajte bezpečnostný kód",
        group = "bundling",
    )

    @Composable
    override fun SmartIdRequiredViewModel.renderScreen() {
        Screen(this)
    }

    /**
     * The saved state argument is not used, so each call builds a fresh view model.
     */
    override fun createViewModel(component: SmartIdRequiredDialogControllerComponent, state: String?) =
        SmartIdRequiredViewModel(
            dispatcherProvider = (component)
                .bundling2SmartIdRequiredViewModelFactory.dispatcherProvider,
            controller = this,
        )

    @Composable
    fun Screen(model: SmartIdRequiredViewModel) {
        SmartIdRequiredScreen(model)
    }

    interface Listener {
        fun onGoToSmartIdClicked()
    }
}
