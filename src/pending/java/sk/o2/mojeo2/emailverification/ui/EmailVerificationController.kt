package sk.o2.mojeo2.emailverification.ui

import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.analytics.Analytics
import sk.o2.conductor.util.showDialog
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.base.ui.ErrorView
import sk.o2.mojeo2.emailverification.ui.di.EmailVerificationControllerComponent

/**
 * The third type argument is Nothing because this screen saves no state, and the controller serves
 * as its own navigator.
 */
internal class EmailVerificationController : BaseComposeController<EmailVerificationViewModel, EmailVerificationControllerComponent.Parent, Nothing>(), EmailVerificationNavigator, Analytics.TracksScreenView {

    override fun screenNameAndGroup() = Analytics.ScreenNameAndGroup(
            screenName = "Overte svoju e-mailovú adresu",
            screenGroup = "notification"
    )

    override fun navigateBack() {
        // Pops this specific controller rather than whatever is on top.
        router.popController(this)
    }

    override fun showError(error: Throwable) {
        // Errors open as a tagged dialog over the screen instead of replacing its content.
        router.showDialog("email_verification_error") {
            ErrorView(error = error)
        }
    }

    @Composable
    override fun Screen(viewModel: EmailVerificationViewModel) {
        EmailVerificationScreen(viewModel)
    }

    // This screen keeps no saved state, hence the Nothing? parameter.
    override fun createViewModel(
            component: EmailVerificationControllerComponent.Parent,
            savedState: Nothing?
    ): EmailVerificationViewModel =
            component.emailVerificationControllerComponentFactory.create(this).viewModel

    override fun componentParentClass(): KClass<EmailVerificationControllerComponent.Parent> =
            EmailVerificationControllerComponent.Parent::class
}
