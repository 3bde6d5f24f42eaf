/*
 * Backs a screen where the user enters up to three phone numbers for invoice delivery and submits
 * them. setup prefills the first field from the repository and starts collectors that copy each
 * validator's status into State. Each change handler stores the raw text and launches that field's
 * validator. Submit sends the primary number plus any parsed secondary fields to the repository,
 * then logs analytics and navigates. On failure it shows an error screen; on success it pops this
 * screen and shows a success dialog, with isProcessing set for the duration.
 */
package sk.o2.mojeo2.invoicedelivery.msisdn

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import sk.o2.analytics.Analytics
import sk.o2.base.NotOk
import sk.o2.base.Ok
import sk.o2.base.ext.resultOf
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.conductor.util.buildTransaction
import sk.o2.conductor.util.showIfAbsent
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.base.ui.SimpleDialogController
import sk.o2.mojeo2.invoicedelivery.R
import sk.o2.mojeo2.base.ui.createFromThrowable
import sk.o2.mojeo2.invoicedelivery.data.InvoiceDeliveryRepository
import sk.o2.msisdn.Msisdn
import sk.o2.msisdn.parseSecondary
import sk.o2.text.Texts
import sk.o2.validation.ValidatorStatus
import sk.o2.validation.createDefaultValidator

/**
 * Starts with all three fields empty, every status Pending and the extra fields hidden.
 */
class InvoiceDeliveryMsisdnViewModel(
    dispatcherProvider: DispatcherProviderImpl,
    private val controller: InvoiceDeliveryMsisdnController,
    private val repository: InvoiceDeliveryRepository,
    private val analytics: Analytics,
) : BaseViewModel<InvoiceDeliveryMsisdnViewModel.State>(
    InvoiceDeliveryMsisdnViewModel.State(
        msisdn = "",
        msisdn2 = "",
        msisdn3 = "",
        msisdnValidationStatus = ValidatorStatus.Pending,
        msisdn2ValidationStatus = ValidatorStatus.Pending,
        msisdn3ValidationStatus = ValidatorStatus.Pending,
        areAllMsisdnFieldsVisible = false,
        isProcessing = false,
    ), dispatcherProvider
) {

    data class State(
        val msisdn: String,
        val msisdn2: String,
        val msisdn3: String,
        val msisdnValidationStatus: ValidatorStatus,
        val msisdn2ValidationStatus: ValidatorStatus,
        val msisdn3ValidationStatus: ValidatorStatus,
        val areAllMsisdnFieldsVisible: Boolean,
        val isProcessing: Boolean,
    )

    /**
     * One validator per field; their statusFlow values reach State only through the collectors
     * started in setup.
     */
    val msisdnValidator = createDefaultValidator()
    val msisdn2Validator = createDefaultValidator()
    val msisdn3Validator = createDefaultValidator()

    override fun setup() {
        /**
         * Reads only the first emission of deliveryFlow and its first number, so later repository
         * updates never overwrite what the user types. A null delivery or empty list leaves the
         * field empty. Going through msisdnChanged also validates the prefilled value.
         */
        scope.launch {
            repository
                .deliveryFlow
                .first()
                ?.msisdns
                ?.firstOrNull()
                ?.let {
                    msisdnChanged(it.value)
                }
        }
        /**
         * These collectors run for the lifetime of scope, so each validate call's status lands in
         * State without the change handlers touching it.
         */
        scope.launch {
            msisdnValidator
                .statusFlow
                .collect { newMsisdnStatus ->
                    updateState { copy(msisdnValidationStatus = newMsisdnStatus) }
                }
        }
        scope.launch {
            msisdn2Validator
                .statusFlow
                .collect { newMsisdn2Status ->
                    updateState { copy(msisdn2ValidationStatus = newMsisdn2Status) }
                }
        }
        scope.launch {
            msisdn3Validator
                .statusFlow
                .collect { newMsisdn3Status ->
                    updateState { copy(msisdn3ValidationStatus = newMsisdn3Status) }
                }
        }
    }

    /**
     * State is updated synchronously so the text field stays in step, while validation runs
     * asynchronously afterwards.
     */
    fun msisdnChanged(newMsisdn: String) {
        updateState { copy(msisdn = newMsisdn) }
        scope.launch {
            msisdnValidator.validate(newMsisdn, false)
        }
    }

    fun msisdn2Changed(newMsisdn2: String) {
        updateState { copy(msisdn2 = newMsisdn2) }
        scope.launch {
            msisdn2Validator.validate(newMsisdn2, false)
        }
    }

    fun msisdn3Changed(newMsisdn3: String) {
        updateState { copy(msisdn3 = newMsisdn3) }
        scope.launch {
            msisdn3Validator.validate(newMsisdn3, false)
        }
    }

    /**
     * The primary number arrives already typed as Msisdn, while the second and third come from the
     * passed State as text. listOfNotNull drops any field for which parseSecondary yields null, so
     * blank or unparsable extras are simply omitted.
     */
    fun submitClicked(msisdn: Msisdn, currentState: State) {
        updateState { copy(isProcessing = true) }
        scope.launch {
            val msisdnList = listOfNotNull(
                msisdn,
                currentState.msisdn2.parseSecondary(),
                currentState.msisdn3.parseSecondary()
            )

            modifyInvoiceDelivery(msisdnList)

            // Runs once modifyInvoiceDelivery returns, so the flag is cleared after both the NotOk
            // and Ok branches.
            updateState { copy(isProcessing = false) }
        }
    }

    private suspend fun modifyInvoiceDelivery(msisdnList: List<Msisdn>) {
        val modificationResult = resultOf { repository.modifyInvoiceDelivery(msisdnList) }
        // Read after the call. Whether it is non-null decides the "email" or "application" label
        // in the analytics events and which success message is shown.
        val emailModification = repository.emailModification
        when (modificationResult) {
            is NotOk -> {
                analytics.trackEvent("digital_einvoice", ActivationEventParams("error", if (emailModification != null) "email" else "application"))
                analytics.trackScreen("Niečo sa pokazilo", "digital_einvoice")
                val exception = modificationResult.exception
                // Skips pushing if a controller tagged "error" is already on the backstack, so
                // repeated failures do not stack error screens.
                if (controller.router.backstack.any { it.tag() == "error" }) return
                controller.router.pushController(
                    createFromThrowable(throwable = exception, target = null)
                        .buildTransaction("error")
                )
            }
            is Ok -> {
                analytics.trackEvent("digital_einvoice", ActivationEventParams("success", if (emailModification != null) "email" else "application"))
                analytics.trackScreen("Máte aktivovanú digitálnu faktúru", "digital_einvoice")
                // An unverified email gets a message that includes the address; a verified email
                // or no email modification gets the generic message.
                if (emailModification != null && !emailModification.isVerified) {
                    val email = emailModification.email
                    // Pops this screen before showing the dialog. showIfAbsent with the "success"
                    // tag keeps a second dialog from being added.
                    controller.router.popCurrentController()
                    controller.router.showIfAbsent("success") {
                        successDialog(Texts.formatOneArg(R.string.invoice_delivery_success_unverified_email_message, email.value))
                    }
                } else {
                    controller.router.popCurrentController()
                    controller.router.showIfAbsent("success") {
                        successDialog(Texts.getText(R.string.invoice_delivery_success_message))
                    }
                }
            }
        }
    }

    /**
     * Builds a cancelable, non-error dialog with only the default button and no target.
     */
    private fun successDialog(message: String) =
        SimpleDialogController<Nothing>(
            title = Texts.getText(R.string.invoice_delivery_success_title),
            message = message,
            secondaryButton = null,
            error = false,
            cancelable = true,
            target = null,
        )

    fun showAllMsisdnFields() {
        updateState { copy(areAllMsisdnFieldsVisible = true) }
    }

    fun backClicked() {
        // Removes this specific controller from the router rather than whatever is on top.
        controller.router.popController(controller)
    }
}
