/*
 * Hosts the edit-email bottom sheet. It builds the dialog's view model from the dependencies on
 * its graph's factory and renders the Compose screen. It also relays domain-check callbacks back
 * to the view model. The controller passes itself to the view model both as domain listener and as
 * navigator.
 */
package sk.o2.mojeo2.onboarding.emailverification.editemail

import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.mojeo2.base.EmailDomainVerificationListener
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.onboarding.emailverification.editemail.di.EditEmailDialogControllerGraph
import sk.o2.validation.ValidatorStatus

internal class EditEmailDialogController :
    BaseComposeBottomSheetController<EditEmailDialogControllerGraph, EditEmailDialogViewModel>(),
    EmailDomainVerificationListener,
    EditEmailDialogNavigator {

    @Composable
    override fun EditEmailDialogViewModel.renderScreen() {
        showScreen(this)
    }

    @Composable
    fun showScreen(model: EditEmailDialogViewModel) {
        EditEmailDialogScreen(
            model = model,
        )
    }

    override fun createViewModel(graph: EditEmailDialogControllerGraph, savedState: String?): EditEmailDialogViewModel {
        val factory = graph.editEmailDialogViewModelFactory
        // Starts with empty original and current email, Pending validation and no processing, so
        // the continue button stays disabled until input validates.
        return EditEmailDialogViewModel(
            EditEmailDialogViewModel.State(
                originalEmail = "",
                email = "",
                emailValidationStatus = ValidatorStatus.Pending,
                isProcessing = false
            ),
            factory.dispatcherProvider,
            factory.onboardingStateRepository,
            factory.emailUpdater,
            factory.emailVerifier,
            factory.emailDomainVerifier,
            factory.logger,
            this,
        )
    }

    /**
     * Names the graph type this controller expects, so the base class can resolve the matching
     * graph.
     */
    override val parentGraphClass: KClass<EditEmailDialogControllerGraph>
        get() = EditEmailDialogControllerGraph::class

    /**
     * When the domain of an email has been checked, that email is passed to the view model to
     * update the contact.
     */
    override fun onEmailDomainChecked(email: String) {
        viewModel.updateEmailContact(email)
    }
}
