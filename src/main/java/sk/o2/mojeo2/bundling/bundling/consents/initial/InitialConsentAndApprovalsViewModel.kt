/*
 * Drives the initial consent and approvals dialog. State holds two checkbox flags and a
 * terms-of-use URL, which setup fills from UrlDao. The toggle methods flip the flags. Continue and
 * accept-all read the current flags and pass them to confirmConsents, which saves both approvals
 * and then calls the target controller's Listener.onComplete. Nothing is saved or reported unless
 * the terms checkbox is checked and the URL has been loaded.
 */
package sk.o2.mojeo2.bundling.bundling.consents.initial

import kotlinx.coroutines.launch
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.conductor.util.getTargetController
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.intent.ControllerIntentHelper
import sk.o2.intent.openUrl
import sk.o2.mojeo2.bundling.BundlingConsentAndApprovalsSaver
import sk.o2.url.Url
import sk.o2.url.UrlDao

class InitialConsentAndApprovalsViewModel(
    state: State,
    dispatcherProvider: DispatcherProviderImpl,
    private val consentAndApprovalsSaver: BundlingConsentAndApprovalsSaver,
    private val urlDao: UrlDao,
    private val intentHelper: ControllerIntentHelper,
    private val dialogController: InitialConsentAndApprovalsDialogController,
) : BaseViewModel<InitialConsentAndApprovalsViewModel.State>(state, dispatcherProvider) {

    fun confirmConsents(
        approvalsTitle: String,
        invoiceVisibilityTitle: String,
        approvalsChecked: Boolean,
        invoiceVisibilityChecked: Boolean,
    ) {
        // With the terms checkbox unchecked, the method returns without saving anything or calling
        // onComplete.
        if (approvalsChecked) {
            val termsOfUseUrl = state.value.termsOfUseUrl
            // The URL is null until the setup collector emits, so confirming before then does
            // nothing.
            if (termsOfUseUrl != null) {
                // The saved approval text carries the terms-of-use URL it refers to
                val urlInText = "${approvalsTitle} ${termsOfUseUrl}"
                // approvalsChecked is known to be true here, so the approval is always saved as
                // true.
                consentAndApprovalsSaver.saveApproval(urlInText, approvalsChecked)
                // Invoice visibility is saved with its own flag, which may be false, because it
                // does not block completion.
                consentAndApprovalsSaver.saveInvoiceVisibilityApproval(invoiceVisibilityTitle, invoiceVisibilityChecked)
                // If getTargetController returns null, the ?. call skips onComplete after the
                // approvals are already saved.
                dialogController.getTargetController<InitialConsentAndApprovalsDialogController.Listener>()?.onComplete()
            }
        }
    }

    override fun setup() {
        // The collection keeps running while scope is active, and each emitted URL replaces
        // termsOfUseUrl in the state.
        scope.launch {
            urlDao.url(
                "o2spolu30_terms_of_use",
                Url("https://www.acme.example/plus"),
            ).collect { url ->
                updateState { copy(termsOfUseUrl = url) }
            }
        }
    }

    fun termsOfUseLinkClicked() {
        // Does nothing while the URL has not loaded yet.
        state.value.termsOfUseUrl?.let { intentHelper.openUrl(it) }
    }

    fun termsOfUseToggleClicked() {
        updateState { copy(isTermsOfUseChecked = !isTermsOfUseChecked) }
    }

    fun invoiceVisibilityApprovalToggleClicked() {
        updateState { copy(isInvoiceVisibilityApprovalChecked = !isInvoiceVisibilityApprovalChecked) }
    }

    /**
     * Checks both cards, then saves them as [continueClicked] does.
     */
    fun acceptAllAndContinueClicked(approvalsTitle: String, invoiceVisibilityTitle: String) {
        updateState { copy(isTermsOfUseChecked = true, isInvoiceVisibilityApprovalChecked = true) }
        continueClicked(approvalsTitle, invoiceVisibilityTitle)
    }

    fun continueClicked(approvalsTitle: String, invoiceVisibilityTitle: String) {
        // Both flags are read from one state snapshot, so they cannot come from different updates.
        val current = state.value
        confirmConsents(approvalsTitle, invoiceVisibilityTitle, current.isTermsOfUseChecked, current.isInvoiceVisibilityApprovalChecked)
    }

    /**
     * termsOfUseUrl is null until urlDao emits a value.
     */
    data class State(
        val isTermsOfUseChecked: Boolean,
        val isInvoiceVisibilityApprovalChecked: Boolean,
        val termsOfUseUrl: Url?,
    )
}
