/*
 * Shows the initial consent and approvals bottom sheet and reports a fixed screen name and group
 * to analytics. The controller builds its view model from the component's factory. It passes an
 * intent helper that opens any URL with ACTION_VIEW, and passes itself as the navigator. It then
 * renders the Compose screen for that model.
 */
package sk.o2.mojeo2.bundling2.bundling.consents.initial

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import kotlin.reflect.KClass

import sk.o2.analytics.Analytics
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.bundling2.bundling.consents.initial.di.InitialConsentAndApprovalsDialogControllerComponent

internal class InitialConsentAndApprovalsDialogController :
    BaseComposeBottomSheetController<InitialConsentAndApprovalsDialogControllerComponent, InitialConsentAndApprovalsViewModel>(),
    Analytics.TracksScreenView,
    InitialConsentAndApprovalsNavigator {

    interface Listener {
        fun onDismiss()
    }

    /**
     * Ties the controller to the component type whose factory createViewModel reads.
     */
    override val parentGraphClass: KClass<InitialConsentAndApprovalsDialogControllerComponent> = InitialConsentAndApprovalsDialogControllerComponent::class

    /**
     * The group is fixed to bundling, and both strings are sent as written.
     */
    override fun getScreenNameAndGroup() = Analytics.ScreenNameAndGroup("Využite O2 Spolu naplno", "bundling")

    /**
     * The view model starts with both consents unchecked and no terms URL, and receives this
     * controller as its dialog controller.
     */
    override fun createViewModel(component: InitialConsentAndApprovalsDialogControllerComponent, savedState: String?): InitialConsentAndApprovalsViewModel = component
        .initialConsentAndApprovalsViewModelFactory
        .create(ControllerIntentHelper(this) { _, url -> Intent(Intent.ACTION_VIEW, Uri.parse(url)) }, this)

    @Composable
    override fun InitialConsentAndApprovalsViewModel.renderScreen() = Screen(this)

    /**
     * The extension renderScreen only passes its receiver here, so this form lets the screen be
     * called with an explicit model.
     */
    @Composable
    fun Screen(model: InitialConsentAndApprovalsViewModel) = InitialConsentAndApprovalsScreen(model)
}
