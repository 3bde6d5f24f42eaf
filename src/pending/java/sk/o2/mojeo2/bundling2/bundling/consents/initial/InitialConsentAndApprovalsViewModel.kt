package sk.o2.mojeo2.bundling2.bundling.consents.initial

import kotlinx.coroutines.launch

import sk.o2.base.DispatcherProvider
import sk.o2.base.ui.BaseViewModel
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.bundling2.Bundling2ConsentAndApprovalsSaver
import sk.o2.url.Url
import sk.o2.url.UrlDaoImpl

class InitialConsentAndApprovalsViewModel(
    state: State,
    dispatcherProvider: DispatcherProvider,
    private val consentAndApprovalsSaver: Bundling2ConsentAndApprovalsSaver,
    private val urlDao: UrlDaoImpl,
    private val controllerIntentHelper: ControllerIntentHelper,
    private val dialogController: InitialConsentAndApprovalsDialogController,
) : BaseViewModel<InitialConsentAndApprovalsViewModel.State, InitialConsentAndApprovalsNavigator>(state, dispatcherProvider) {

    data class State(
        val isTermsOfUseChecked: Boolean,
        val isInvoiceVisibilityApprovalChecked: Boolean,
        val termsOfUseUrl: Url?,
    )

    fun termsOfUseToggleClicked() {
        setState {
            copy(isTermsOfUseChecked = !isTermsOfUseChecked)
        }
    }

    fun invoiceVisibilityApprovalToggleClicked() {
        setState {
            copy(isInvoiceVisibilityApprovalChecked = !isInvoiceVisibilityApprovalChecked)
        }
    }

    // Saves only once the terms are accepted and their URL is known
    fun submitConsents(
        termsAndConditionsTag: String,
        invoiceVisibilityApprovalTag: String,
        isTermsAndConditionsChecked: Boolean,
        isInvoiceVisibilityApprovalChecked: Boolean,
    ) {
        // What gets saved comes from these parameters, not from the State toggles.
        if (isTermsAndConditionsChecked) {
            // Until the terms URL arrives, submitting does nothing and the dialog stays open.
            state.value.termsOfUseUrl?.let { url ->
                consentAndApprovalsSaver.setApproval(
                    tag = "$termsAndConditionsTag $url",
                    approved = isTermsAndConditionsChecked,
                )
                // Stored even when unchecked, as accepted = false.
                consentAndApprovalsSaver.setConsent(
                    tag = invoiceVisibilityApprovalTag,
                    accepted = isInvoiceVisibilityApprovalChecked,
                )
                // The target is notified only after the dialog is dismissed, and only if it
                // implements Listener. Otherwise no callback runs.
                dialogController.dismissDialog()
                val callbackController = dialogController.targetController as? InitialConsentAndApprovalsDialogController.Listener
                callbackController?.onDismiss()
            }
        }
    }

    override fun setup() {
        // Collects until viewModelScope is cancelled. Each emitted URL replaces the stored one,
        // and that is what allows submitConsents to save.
        viewModelScope.launch {
            urlDao.url(
                tag = "o2spolu30_terms_of_use",
                fallback = Url("https://www.carrier.example/spolu"),
            ).collect { termsOfUseUrl ->
                setState {
                    copy(termsOfUseUrl = termsOfUseUrl)
                }
            }
        }
    }
}
