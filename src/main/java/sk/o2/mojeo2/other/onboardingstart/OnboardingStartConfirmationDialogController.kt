/*
 * Shows the onboarding-start confirmation as a Compose bottom sheet and reports it to analytics as
 * a screen view. createViewModel builds the view model from the graph's factory and hands it this
 * controller. The view model can then dismiss the sheet or reach the target controller through
 * Listener.
 */
package sk.o2.mojeo2.other.onboardingstart

import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.other.onboardingstart.di.OnboardingStartConfirmationDialogControllerGraph

class OnboardingStartConfirmationDialogController :
    BaseComposeBottomSheetController<OnboardingStartConfirmationDialogControllerGraph, OnboardingStartConfirmationDialogViewModel>(),
    OnboardingStartConfirmationNavigator,
    Analytics.TracksScreenView {

    /**
     * The target controller implements this. The view model calls onConfirm or onTariffChange on
     * it, and skips the call when the lookup returns null.
     */
    interface Listener {
        fun onTariffChange()

        fun onConfirm()
    }

    @Composable
    override fun OnboardingStartConfirmationDialogViewModel.renderScreen() {
        OnboardingStartConfirmationDialogScreen(this)
    }

    override fun createViewModel(
        graph: OnboardingStartConfirmationDialogControllerGraph,
        savedState: String?,
    ): OnboardingStartConfirmationDialogViewModel {
        // Only the dispatcher provider comes from the graph, and savedState is ignored, so every
        // new view model starts from the same State.
        val local = graph.onboardingStartConfirmationDialogViewModelFactory
        return OnboardingStartConfirmationDialogViewModel(local.dispatcherProvider, this)
    }

    override val parentGraphClass get() = OnboardingStartConfirmationDialogControllerGraph::class

    override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup {
        // A fixed screen name in the group "more", used for screen-view tracking.
        return Analytics.ScreenNameAndGroup("Chyst\u00e1te sa k\u00fapi\u0165 \u010fal\u0161\u00ed program", "more")
    }
}
