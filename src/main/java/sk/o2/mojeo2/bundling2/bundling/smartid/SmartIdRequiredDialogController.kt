package sk.o2.mojeo2.bundling2.bundling.smartid

import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.base.di.ScopableComponent
import sk.o2.base.ui.SavedState
import sk.o2.base.ui.ViewModel
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.bundling2.bundling.smartid.di.SmartIdRequiredDialogControllerComponent

class SmartIdRequiredDialogController : BaseComposeBottomSheetController(), SmartIdRequiredNavigator,
    Analytics.TracksScreenView {

    override val componentClass = SmartIdRequiredDialogControllerComponent::class

    override fun screenNameAndGroup() = Analytics.ScreenNameAndGroup(
        name = "Pre pokračovanie zadajte bezpečnostný kód",
        group = "bundling",
    )

    @Composable
    override fun composeContent(model: ViewModel) {
        // The cast holds because createViewModel only ever builds a SmartIdRequiredViewModel.
        Screen(model as SmartIdRequiredViewModel)
    }

    /**
     * The cast holds only if the scope supplies the component named by componentClass; any other
     * component throws ClassCastException.
     */
    override fun createViewModel(component: ScopableComponent, state: SavedState) =
        SmartIdRequiredViewModel(
            dispatcherProvider = (component as SmartIdRequiredDialogControllerComponent)
                .smartIdRequiredViewModelFactory.dispatcherProvider,
            controller = this,
        )

    @Composable
    fun Screen(model: SmartIdRequiredViewModel) {
        SmartIdRequiredScreen(model)
    }

    /**
     * The target controller implements this to learn that the user chose to continue to Smart-ID.
     */
    interface Listener {
        fun onGoToSmartIdClicked()
    }
}
