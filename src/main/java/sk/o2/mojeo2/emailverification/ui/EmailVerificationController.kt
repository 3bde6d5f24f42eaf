/*
 * Hosts the email verification screen. The controller builds its view model from the injected
 * graph's factory, passes itself in as the navigator, and renders the Compose screen from that
 * view model. The view model then calls back through navigateBack, which pops this controller off
 * the router, or through showError, which shows an error controller. Screen views are tracked
 * under a fixed name and group.
 */
package sk.o2.mojeo2.emailverification.ui

import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import android.content.Intent
import android.net.Uri
import sk.o2.analytics.Analytics
import sk.o2.conductor.util.showIfAbsent
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.base.ui.createFromThrowable
import sk.o2.mojeo2.emailverification.di.EmailVerificationControllerGraph

/**
 * This screen saves no state (its savedState is not read), and the controller serves
 * as its own navigator.
 */
internal class EmailVerificationController : BaseComposeController<EmailVerificationControllerGraph, EmailVerificationViewModel>(), EmailVerificationNavigator, Analytics.TracksScreenView {

    override fun getScreenNameAndGroup() = Analytics.ScreenNameAndGroup(
            screenName = "Overte svoju e-mailovú adresu",
            group = "notification"
    )

    override fun navigateBack() {
        router.popController(this)
    }

    override fun showError(error: Throwable) {
        // All errors use the same fixed tag, and showIfAbsent is given that tag as its key.
        router.showIfAbsent("email_verification_error") {
            createFromThrowable(throwable = error, target = this)
        }
    }

    @Composable
    override fun EmailVerificationViewModel.renderScreen() = Screen(this)

    @Composable
    fun Screen(viewModel: EmailVerificationViewModel) {
        EmailVerificationScreen(viewModel)
    }

    // This screen keeps no saved state, so savedState is not read.
    override fun createViewModel(
            parentGraph: EmailVerificationControllerGraph,
            savedState: String?
    ): EmailVerificationViewModel =
            with(parentGraph.emailVerificationViewModelFactory) {
                // The view model starts from State(null, false) because nothing is restored. The
                // intent helper ignores its first argument and turns the given URL into an
                // ACTION_VIEW intent.
                EmailVerificationViewModel(EmailVerificationViewModel.State(null, false), dispatcherProvider, repository, this@EmailVerificationController,
                    ControllerIntentHelper(this@EmailVerificationController) { _, url -> Intent(Intent.ACTION_VIEW, Uri.parse(url)) })
            }

    override val parentGraphClass: KClass<EmailVerificationControllerGraph> =
            EmailVerificationControllerGraph::class
}
