/*
 * Bottom-sheet controller that shows the email-verification dialog in Compose. When asked for a
 * view model, it reads the email address from its argument bundle. It then has the parent
 * component's factory build a subcomponent from itself and that address, and takes the view model
 * from that subcomponent. Rendering goes from renderScreen through Content and Screen to
 * VerifyEmailDialogScreen.
 */
package sk.o2.mojeo2.onboarding.flow.emailverification.verifyemail

import android.os.Bundle
import androidx.compose.runtime.Composable
import sk.o2.base.di.ScopableComponent
import sk.o2.base.ui.ViewModel
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.onboarding.flow.emailverification.verifyemail.di.VerifyEmailDialogControllerComponent

/**
 * Bundle key under which createViewModel expects the address to verify.
 */
private const val KEY_EMAIL_ADDRESS = "key.email_address"

internal class VerifyEmailDialogController(
    bundle: Bundle,
) : BaseComposeBottomSheetController<VerifyEmailDialogControllerComponent.ParentComponent, VerifyEmailDialogViewModel>(bundle),
    VerifyEmailDialogNavigator {

    @Composable
    override fun VerifyEmailDialogViewModel.renderScreen() = Content(this)

    @Composable
    fun Content(model: ViewModel) {
        // From renderScreen the receiver is already this type, so the cast holds; another
        // ViewModel type would fail with ClassCastException.
        Screen(model as VerifyEmailDialogViewModel)
    }

    /**
     * Throws IllegalStateException if the bundle has no email address.
     */
    override fun createViewModel(component: VerifyEmailDialogControllerComponent.ParentComponent, state: String?): VerifyEmailDialogViewModel {
        val emailAddress = checkNotNull(args.getString(KEY_EMAIL_ADDRESS)) { "No email address passed." }
        // Passing this gives the new subcomponent the controller, which also implements
        // VerifyEmailDialogNavigator.
        return component.verifyEmailDialogControllerComponentFactory.create(this, emailAddress).viewModel
    }

    /**
     * Names the same parent component type as the first generic argument of the base class.
     */
    override val parentGraphClass = VerifyEmailDialogControllerComponent.ParentComponent::class

    @Composable
    fun Screen(model: VerifyEmailDialogViewModel) {
        VerifyEmailDialogScreen(model)
    }
}
