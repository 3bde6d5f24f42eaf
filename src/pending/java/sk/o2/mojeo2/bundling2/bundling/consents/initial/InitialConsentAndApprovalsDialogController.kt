package sk.o2.mojeo2.bundling2.bundling.consents.initial

import androidx.compose.runtime.Composable

import sk.o2.analytics.Analytics
import sk.o2.base.di.ScopableComponent
import sk.o2.base.ui.SavedState
import sk.o2.base.ui.ViewModel
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.bundling2.bundling.consents.initial.di.InitialConsentAndApprovalsDialogControllerComponent

internal class InitialConsentAndApprovalsDialogController :
    BaseComposeBottomSheetController(),
    Analytics.TracksScreenView,
    InitialConsentAndApprovalsNavigator {

    interface Listener {
        fun onDismiss()
    }

    override val componentClass = InitialConsentAndApprovalsDialogControllerComponent::class

    /**
     * These strings are sent to analytics exactly as written, so editing them changes how screen
     * views are reported.
     */
    override fun getScreenNameAndGroup() = Analytics.ScreenNameAndGroup("Využite O2 Spolu naplno", "bundling")

    /**
     * The cast holds only while componentClass names this component. The view model starts with
     * both consents unchecked and no terms URL, and receives this controller as its navigator.
     */
    override fun createViewModel(component: ScopableComponent, savedState: SavedState?): ViewModel = (component as InitialConsentAndApprovalsDialogControllerComponent)
        .initialConsentAndApprovalsViewModelFactory
        .create(InitialConsentAndApprovalsViewModel.State(false, false, null), ControllerIntentHelper(this), this)

    /**
     * The cast relies on createViewModel always returning this view model type.
     */
    @Composable
    override fun content(model: ViewModel) = Screen(model as InitialConsentAndApprovalsViewModel)

    @Composable
    fun Screen(model: InitialConsentAndApprovalsViewModel) = InitialConsentAndApprovalsScreen(model)
}
