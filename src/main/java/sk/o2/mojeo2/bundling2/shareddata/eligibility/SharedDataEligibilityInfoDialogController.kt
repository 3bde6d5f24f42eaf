/*
 * Shows a Compose bottom sheet with shared-data eligibility details and reports a screen view to
 * analytics. createViewModel takes the dispatcher from the component's factory and adds an intent
 * helper and this controller, so the model can open links and dismiss the sheet. renderScreen then
 * draws that model through Screen.
 */
package sk.o2.mojeo2.bundling2.shareddata.eligibility

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.bundling2.shareddata.eligibility.di.SharedDataEligibilityInfoDialogControllerComponent

class SharedDataEligibilityInfoDialogController : BaseComposeBottomSheetController<SharedDataEligibilityInfoDialogControllerComponent, SharedDataEligibilityInfoViewModel>(), SharedDataEligibilityInfoNavigator, Analytics.TracksScreenView {

    /**
     * Fixed screen name and "bundling" group, reported for screen-view tracking.
     */
    override fun getScreenNameAndGroup() = Analytics.ScreenNameAndGroup(screenName = "Dátová rezerva - Viac o nároku", group = "bundling")

    @Composable
    override fun SharedDataEligibilityInfoViewModel.renderScreen() {
        Screen(this)
    }

    @Composable
    fun Screen(model: SharedDataEligibilityInfoViewModel) {
        SharedDataEligibilityInfoScreen(model)
    }

    /**
     * Declares the component type that createViewModel receives as its component argument.
     */
    override val parentGraphClass = SharedDataEligibilityInfoDialogControllerComponent::class

    override fun createViewModel(component: SharedDataEligibilityInfoDialogControllerComponent, savedState: String?): SharedDataEligibilityInfoViewModel {
        val viewModelFactory = component.bundling2SharedDataEligibilityInfoViewModelFactory
        // The lambda ignores its first parameter and turns the URL into an ACTION_VIEW intent for
        // that URI.
        val intentHelper = ControllerIntentHelper(controller = this) { _, url -> Intent(Intent.ACTION_VIEW, Uri.parse(url)) }
        // Only the dispatcher provider comes from the factory. Passing this controller is what
        // lets closeClicked dismiss the sheet.
        return SharedDataEligibilityInfoViewModel(
            dispatcherProvider = viewModelFactory.dispatcherProvider,
            intentHelper = intentHelper,
            controller = this
        )
    }
}
