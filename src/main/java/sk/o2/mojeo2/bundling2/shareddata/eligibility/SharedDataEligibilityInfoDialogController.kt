package sk.o2.mojeo2.bundling2.shareddata.eligibility

import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.base.di.ScopableComponent
import sk.o2.base.ui.ViewModel
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.bundling2.shareddata.eligibility.di.SharedDataEligibilityInfoDialogControllerComponent

class SharedDataEligibilityInfoDialogController : BaseComposeBottomSheetController(), SharedDataEligibilityInfoNavigator, Analytics.TracksScreenView {

    override val screenNameAndGroup
        get() = Analytics.ScreenNameAndGroup(name = "Dátová rezerva - Viac o nároku", group = "bundling")

    @Composable
    override fun renderScreen(viewModel: ViewModel) {
        // The cast holds because createViewModel below only ever returns
        // SharedDataEligibilityInfoViewModel.
        Screen(viewModel as SharedDataEligibilityInfoViewModel)
    }

    @Composable
    fun Screen(model: SharedDataEligibilityInfoViewModel) {
        SharedDataEligibilityInfoScreen(model)
    }

    override fun getComponentClass() = SharedDataEligibilityInfoDialogControllerComponent::class

    /**
     * savedState is typed Nothing?, so it is always null and no state is restored.
     */
    override fun createViewModel(component: ScopableComponent, savedState: Nothing?): ViewModel {
        // getComponentClass names this interface, so the component passed in must implement it or
        // the cast throws ClassCastException.
        component as SharedDataEligibilityInfoDialogControllerComponent
        val viewModelFactory = component.sharedDataEligibilityInfoViewModelFactory
        val intentHelper = ControllerIntentHelper(controller = this)
        return SharedDataEligibilityInfoViewModel(
            dispatcherProvider = viewModelFactory.dispatcherProvider,
            intentHelper = intentHelper,
            controller = this
        )
    }
}
