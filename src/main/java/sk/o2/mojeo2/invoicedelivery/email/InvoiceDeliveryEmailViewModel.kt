/*
 * Holds the state for the invoice-delivery email screen and turns user input into navigation. On
 * setup it reads only the first emitted email details: a stored address that `emailOrNull` accepts
 * prefills the field and starts validation. Validator results reach the state only through
 * `statusFlow`, which is collected for the life of the scope. On submit, the domain is checked
 * first. A good domain stores an `InvoiceDeliveryEmailModification` in the repository and opens
 * the MSISDN screen; a rejected domain or an error opens a tagged dialog instead.
 */
package sk.o2.mojeo2.invoicedelivery.email

import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import sk.o2.analytics.Analytics
import sk.o2.base.NotOk
import sk.o2.base.Ok
import sk.o2.base.ext.resultOf
import sk.o2.base.value.Email
import sk.o2.base.value.emailOrNull
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.conductor.util.buildTransaction
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.base.ui.createFromThrowable
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.emaildetails.EmailDetails
import sk.o2.mojeo2.emaildetails.EmailDetailsRepository
import sk.o2.mojeo2.emailverification.domain.EmailDomainVerifierImpl
import sk.o2.mojeo2.invoicedelivery.data.InvoiceDeliveryRepository
import sk.o2.mojeo2.invoicedelivery.model.InvoiceDeliveryEmailModification
import sk.o2.mojeo2.invoicedelivery.msisdn.InvoiceDeliveryMsisdnController
import sk.o2.validation.InputValidator
import sk.o2.validation.ValidatorStatus

internal class InvoiceDeliveryEmailViewModel(
    dispatcherProvider: DispatcherProviderImpl,
    private val controller: InvoiceDeliveryEmailController,
    private val emailDomainVerifier: EmailDomainVerifierImpl,
    private val emailDetailsRepository: EmailDetailsRepository,
    private val inputValidator: InputValidator,
    private val invoiceDeliveryRepository: InvoiceDeliveryRepository,
    private val analytics: Analytics,
) : BaseViewModel<InvoiceDeliveryEmailViewModel.State>(
    initialState = State(
        email = "",
        emailDetails = null,
        isEmailAttachment = false,
        emailValidationStatus = ValidatorStatus.Pending,
        isProcessing = false
    ),
    dispatcherProvider = dispatcherProvider
) {

    /**
     * The typed text is stored at once, but this call does not return the validation result. That
     * result reaches `emailValidationStatus` later, through the `statusFlow` collector started in
     * setup.
     */
    fun emailChanged(email: String) {
        updateState { copy(email = email) }
        scope.launch {
            inputValidator.validate(email, false)
        }
    }

    override fun setup() {
        scope.launch {
            // `take(1)` means later changes to the stored details never overwrite what the user
            // has typed since.
            emailDetailsRepository.observeEmailDetails()
                .take(1)
                .collect { emailDetails ->
                    val email = emailDetails?.email
                    // A null, empty or unparseable stored address leaves the state as it was, so
                    // `email` stays "" and `emailDetails` stays null.
                    if (!email.isNullOrEmpty() && emailOrNull(email) != null) {
                        updateState { copy(emailDetails = emailDetails) }
                        emailChanged(email)
                    }
                }
        }
        scope.launch {
            inputValidator.statusFlow.collect { validationStatus ->
                updateState { copy(emailValidationStatus = validationStatus) }
            }
        }
    }

    /**
     * `emailDetails` is the stored record that `saveEmail` compares against to decide whether the
     * address counts as verified.
     */
    data class State(
        val email: String,
        val emailDetails: EmailDetails?,
        val isEmailAttachment: Boolean,
        val emailValidationStatus: ValidatorStatus,
        val isProcessing: Boolean
    )

    /**
     * `isProcessing` stays true until domain verification finishes, whichever branch follows.
     */
    fun submitClicked(email: String) {
        updateState { copy(isProcessing = true) }
        scope.launch {
            when (val result = resultOf { emailDomainVerifier.verifyDomain(email) }) {
                is Ok -> {
                    if (result.value) {
                        saveEmail(email)
                    } else {
                        analytics.trackScreen("Vaša e-mailová adresa", "digital_einvoice")
                        val router = controller.router
                        // Do not show the dialog again while it is already on the back stack
                        val alreadyNavigated = router.backstack.any { it.tag() == "invalid_email_domain" }
                        if (!alreadyNavigated) {
                            val infoController = controllerRegistryOf(controller)
                                .openInvalidEmailDomainInfo(email)
                            // Sets this controller as the info dialog's `targetController`.
                            infoController.targetController = controller
                            router.pushController(infoController.buildTransaction("invalid_email_domain"))
                        }
                    }
                }
                is NotOk -> {
                    val router = controller.router
                    // This uses the same back-stack tag guard as the domain dialog, so repeated
                    // failures do not stack error dialogs.
                    val alreadyNavigated = router.backstack.any { it.tag() == "email_error" }
                    if (!alreadyNavigated) {
                        router.pushController(
                            createFromThrowable(throwable = result.exception, target = null)
                                .buildTransaction("email_error")
                        )
                    }
                }
            }
            // This runs after every branch, including after `saveEmail` has already pushed the
            // next screen.
            updateState { copy(isProcessing = false) }
        }
    }

    fun saveEmail(email: String) {
        val state = state.value
        val isValid = state.emailDetails != null && state.emailDetails.email == email && state.emailDetails.status == EmailDetails.Status.VERIFIED
        val emailModification = InvoiceDeliveryEmailModification(
            email = Email(email),
            hasDecreasedSecurity = state.isEmailAttachment,
            isVerified = isValid
        )
        // The modification is handed over through the repository rather than passed to the next
        // controller, so it must be set before the push below.
        invoiceDeliveryRepository.emailModification = emailModification
        controller.router.pushController(
            InvoiceDeliveryMsisdnController().toClipRectTransaction()
        )
    }

    fun toggleEmailAttachment() {
        // This flag is sent on as `hasDecreasedSecurity` when the email is saved.
        updateState { copy(isEmailAttachment = !isEmailAttachment) }
    }

    fun backClicked() {
        controller.router.popController(controller)
    }
}
