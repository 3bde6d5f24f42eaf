/*
 * Builds the dialog's view model from two sources. Dagger injects the dispatcher provider, the
 * saver and the URL source once, and each call to create supplies the intent helper and the dialog
 * controller. Every view model made here starts with both boxes unticked and no terms URL.
 */
package sk.o2.mojeo2.bundling2.bundling.consents.initial.di

import javax.inject.Inject
import sk.o2.base.DispatcherProvider
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.bundling2.Bundling2ConsentAndApprovalsSaver
import sk.o2.mojeo2.bundling2.bundling.consents.initial.InitialConsentAndApprovalsDialogController
import sk.o2.mojeo2.bundling2.bundling.consents.initial.InitialConsentAndApprovalsViewModel
import sk.o2.url.UrlDaoImpl

internal class InitialConsentAndApprovalsViewModelFactory @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val consentAndApprovalsSaver: Bundling2ConsentAndApprovalsSaver,
    private val urlDao: UrlDaoImpl,
) {
    fun create(
        controllerIntentHelper: ControllerIntentHelper,
        dialogController: InitialConsentAndApprovalsDialogController,
    ): InitialConsentAndApprovalsViewModel {
        // Because termsOfUseUrl starts as null, submits do nothing until setup stores a URL.
        return InitialConsentAndApprovalsViewModel(
            state = InitialConsentAndApprovalsViewModel.State(
                isTermsOfUseChecked = false,
                isInvoiceVisibilityApprovalChecked = false,
                termsOfUseUrl = null,
            ),
            dispatcherProvider = dispatcherProvider,
            consentAndApprovalsSaver = consentAndApprovalsSaver,
            urlDao = urlDao,
            controllerIntentHelper = controllerIntentHelper,
            dialogController = dialogController,
        )
    }
}
