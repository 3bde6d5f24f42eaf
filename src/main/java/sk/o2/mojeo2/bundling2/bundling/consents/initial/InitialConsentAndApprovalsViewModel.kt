/*
 * Holds the state of a dialog where the user ticks the terms of use and an invoice-visibility
 * approval, then saves both. The state passed to the constructor changes only through updateState:
 * the toggles flip single flags, and setup keeps the terms URL current from urlDao. The continue
 * actions read the flags back from state and pass them to submitConsents. That method writes one
 * approval and one consent through the saver, closes the dialog and tells its target controller.
 * Until setup's collection delivers a URL, a submit does nothing.
 */
package sk.o2.mojeo2.bundling2.bundling.consents.initial

import kotlinx.coroutines.launch

import sk.o2.base.DispatcherProvider
import sk.o2.base.ui.BaseViewModel
import sk.o2.intent.ControllerIntentHelper
import sk.o2.intent.openUrl
import sk.o2.mojeo2.bundling2.Bundling2ConsentAndApprovalsSaver
import sk.o2.url.Url
import sk.o2.url.UrlDaoImpl

internal class InitialConsentAndApprovalsViewModel(
    state: State,
    dispatcherProvider: DispatcherProvider,
    private val consentAndApprovalsSaver: Bundling2ConsentAndApprovalsSaver,
    private val urlDao: UrlDaoImpl,
    private val controllerIntentHelper: ControllerIntentHelper,
    private val dialogController: InitialConsentAndApprovalsDialogController,
) : BaseViewModel<InitialConsentAndApprovalsViewModel.State>(state, dispatcherProvider) {

    data class State(
        val isTermsOfUseChecked: Boolean,
        val isInvoiceVisibilityApprovalChecked: Boolean,
        val termsOfUseUrl: Url?,
    )

    /**
     * Each click flips the flag, so two clicks restore the earlier value.
     */
    fun termsOfUseToggleClicked() {
        updateState {
            copy(isTermsOfUseChecked = !isTermsOfUseChecked)
        }
    }

    fun invoiceVisibilityApprovalToggleClicked() {
        updateState {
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
        // When this check or the URL check fails, nothing is saved, the dialog stays open and no
        // listener is told.
        if (isTermsAndConditionsChecked) {
            // The approval key is the tag, a space, then the URL's string form, and its value here
            // is always true because of the check above.
            state.value.termsOfUseUrl?.let { url ->
                consentAndApprovalsSaver.setApproval(
                    key = "$termsAndConditionsTag $url",
                    value = isTermsAndConditionsChecked,
                )
                // Stored even when unchecked, as value = false.
                consentAndApprovalsSaver.setConsent(
                    key = invoiceVisibilityApprovalTag,
                    value = isInvoiceVisibilityApprovalChecked,
                )
                dialogController.dismiss()
                // The listener is told only if the target controller implements Listener. If it
                // does not, the dialog closes with no callback.
                val callbackController = dialogController.targetController as? InitialConsentAndApprovalsDialogController.Listener
                callbackController?.onDismiss()
            }
        }
    }

    fun termsOfUseLinkClicked() {
        state.value.termsOfUseUrl?.let { controllerIntentHelper.openUrl(it) }
    }

    /**
     * Checks both cards, then submits them as [continueClicked] does.
     */
    fun acceptAllAndContinueClicked(termsAndConditionsTag: String, invoiceVisibilityApprovalTag: String) {
        // This must run before continueClicked, which reads both flags back from state.value.
        updateState { copy(isTermsOfUseChecked = true, isInvoiceVisibilityApprovalChecked = true) }
        continueClicked(termsAndConditionsTag, invoiceVisibilityApprovalTag)
    }

    fun continueClicked(termsAndConditionsTag: String, invoiceVisibilityApprovalTag: String) {
        val current = state.value
        submitConsents(termsAndConditionsTag, invoiceVisibilityApprovalTag, current.isTermsOfUseChecked, current.isInvoiceVisibilityApprovalChecked)
    }

    override fun setup() {
        // Collects until the view model scope is cancelled. Each emitted URL replaces the stored one,
        // and that is what allows submitConsents to save.
        scope.launch {
            urlDao.url(
                key = "o2spolu30_terms_of_use",
                default = Url("https://www.carrier.example/spolu"),
            ).collect { termsOfUseUrl ->
                updateState {
                    copy(termsOfUseUrl = termsOfUseUrl)
                }
            }
        }
    }
}
