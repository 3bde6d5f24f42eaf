/*
 * Hosts the verify-email bottom sheet. It reads the email address from its arguments, builds the
 * view model with dependencies taken from the graph's factory, and renders the Compose screen
 * bound to that model. The controller passes itself into the view model, so a close click can
 * dismiss this same sheet.
 */
package sk.o2.mojeo2.onboarding.emailverification.verifyemail

import android.os.Bundle
import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.onboarding.emailverification.verifyemail.di.VerifyEmailDialogControllerGraph

class VerifyEmailDialogController(
    bundle: Bundle,
) : BaseComposeBottomSheetController<VerifyEmailDialogControllerGraph, VerifyEmailDialogViewModel>(bundle),
    VerifyEmailDialogNavigator {

    override fun createViewModel(
        graph: VerifyEmailDialogControllerGraph,
        savedViewModelState: String?
    ): VerifyEmailDialogViewModel {
        // A missing argument throws IllegalStateException at view model creation, so callers must
        // put the address under this exact key.
        val emailAddress = args.getString("key.email_address")
            ?: error("No email address passed.")

        return with(graph.verifyEmailDialogViewModelFactory) {
            VerifyEmailDialogViewModel(
                state = VerifyEmailDialogViewModel.State(email = emailAddress),
                dispatcherProvider = dispatcherProvider,
                logger = logger,
                controller = this@VerifyEmailDialogController,
            )
        }
    }

    override val parentGraphClass: KClass<VerifyEmailDialogControllerGraph>
        get() = VerifyEmailDialogControllerGraph::class

    @Composable
    override fun VerifyEmailDialogViewModel.renderScreen() {
        VerifyEmailDialogContent(model = this)
    }

    @Composable
    private fun VerifyEmailDialogContent(model: VerifyEmailDialogViewModel) {
        VerifyEmailDialogScreen(model = model)
    }
}
