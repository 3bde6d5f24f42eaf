/*
 * Hosts the email verification Compose screen and carries out its navigation by pushing tagged
 * controllers onto the Conductor router. The view model comes from a dependency injection
 * component obtained from the parent component, and renderScreen draws EmailVerificationScreen
 * with it. Back presses can be redirected to the onboarding exit flow instead of the default
 * handling.
 */
package sk.o2.mojeo2.onboarding.flow.emailverification

import android.os.Bundle
import androidx.compose.runtime.Composable
import sk.o2.base.di.ScopableComponent
import sk.o2.base.ui.SavedState
import sk.o2.base.ui.ViewModel
import sk.o2.conductor.util.pushTagged
import sk.o2.mojeo2.base.OnboardingExitSourceScreen
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.base.ui.simpleDialogController
import sk.o2.mojeo2.base.utils.onboardingCoordinator
import sk.o2.mojeo2.onboarding.domain.shouldShowExitDialogOnBackClick
import sk.o2.mojeo2.onboarding.flow.emailverification.di.EmailVerificationControllerComponent
import sk.o2.mojeo2.onboarding.flow.emailverification.editemail.EditEmailDialogController
import sk.o2.mojeo2.onboarding.flow.emailverification.verifyemail.VerifyEmailDialogController

internal class EmailVerificationController :
    BaseComposeController(),
    EmailVerificationNavigator {
    override fun openEmailVerificationDialog(email: String) {
        router.pushTagged("email_verification_dialog") {
            VerifyEmailDialogController(
                Bundle().apply {
                    putString("key.email_address", email)
                },
            ).apply {
                // Makes this controller the dialog's Conductor target, linking the dialog back to
                // this screen.
                targetController = this@EmailVerificationController
            }
        }
    }

    override fun openGeneralErrorDialog(error: Throwable) {
        router.pushTagged("email_verification_error") {
            simpleDialogController(error)
        }
    }

    override fun handleBackPressed(): Boolean {
        return if (shouldShowExitDialogOnBackClick()) {
            (viewModel as EmailVerificationViewModel).navigator.goToExit()
            true
        } else {
            super.handleBackPressed()
        }
    }

    override fun goToExit() {
        @Suppress("DEPRECATION")
        router.pushTagged("exit") {
            // The exit controller comes from the onboarding coordinator, with this screen given as
            // the exit source.
            onboardingCoordinator().exit(OnboardingExitSourceScreen.EMAIL_VERIFICATION)
        }
    }

    override fun openEditEmailDialog() {
        router.pushTagged("edit_email_dialog") {
            EditEmailDialogController()
        }
    }

    @Composable
    override fun ViewModel.renderScreen() {
        Screen(this as EmailVerificationViewModel)
    }

    override fun createViewModel(
        component: ScopableComponent,
        state: SavedState?,
    ): ViewModel {
        // The cast assumes the component matches componentClass(); any other component throws
        // ClassCastException.
        return (component as EmailVerificationControllerComponent.ParentComponent).emailVerificationControllerComponentFactory.a(this).viewModel
    }

    override fun componentClass() = EmailVerificationControllerComponent.ParentComponent::class

    @Composable
    fun Screen(model: EmailVerificationViewModel) {
        EmailVerificationScreen(model)
    }
}
