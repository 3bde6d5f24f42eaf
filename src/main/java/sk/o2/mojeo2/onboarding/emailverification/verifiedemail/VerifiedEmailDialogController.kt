/*
 * Shows the email-verified confirmation as a Compose bottom sheet. It reads the address from its
 * arguments, builds the view model from the scope graph's factory, and renders the screen from
 * that view model. The controller passes itself into the view model, which forwards the continue
 * tap to this controller's target when that target implements Listener.
 */
package sk.o2.mojeo2.onboarding.emailverification.verifiedemail

import android.os.Bundle
import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.onboarding.emailverification.verifiedemail.di.VerifiedEmailDialogControllerGraph

class VerifiedEmailDialogController(bundle: Bundle) :
    BaseComposeBottomSheetController<VerifiedEmailDialogControllerGraph, VerifiedEmailDialogViewModel>(
        bundle,
    ),
    VerifiedEmailDialogNavigator {

    interface Listener {
        /**
         * The empty default body lets implementers ignore the callback.
         */
        fun onContinueClicked() {}
    }

    override val parentGraphClass: KClass<VerifiedEmailDialogControllerGraph>
        get() = VerifiedEmailDialogControllerGraph::class

    override fun createViewModel(graph: VerifiedEmailDialogControllerGraph, savedState: String?): VerifiedEmailDialogViewModel {
        // A missing address throws at view-model creation. An empty string is accepted and only
        // hides the address badge.
        val email = args.getString("key.email_address") ?: error("No email address passed.")

        val factory = graph.verifiedEmailDialogControllerGraphFactory
        return VerifiedEmailDialogViewModel(
            state = VerifiedEmailDialogViewModel.State(email),
            dispatcherProvider = factory.dispatcherProvider,
            logger = factory.logger,
            controller = this,
        )
    }

    @Composable
    override fun VerifiedEmailDialogViewModel.renderScreen() {
        showScreen(this)
    }

    @Composable
    fun showScreen(model: VerifiedEmailDialogViewModel) {
        VerifiedEmailDialogScreen(model)
    }
}
