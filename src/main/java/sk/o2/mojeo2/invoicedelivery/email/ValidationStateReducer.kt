/*
 * Sets a validation status on one of several screen states, chosen by an integer kind, so one
 * reducer type can serve many screens. An instance is called with the current state and returns an
 * updated copy. The state passed in must be the type that matches the kind; otherwise the cast
 * throws ClassCastException.
 */
package sk.o2.mojeo2.invoicedelivery.email

import sk.o2.mojeo2.invoicedelivery.msisdn.InvoiceDeliveryMsisdnViewModel
import sk.o2.mojeo2.onboarding.emailverification.editemail.EditEmailDialogViewModel
import sk.o2.mojeo2.onboarding.exit.callmeback.ExitCallMeBackViewModel
import sk.o2.mojeo2.onboarding.flow.entrepreneur.identificationnumber.EntrepreneurIdentificationNumberViewModel
import sk.o2.mojeo2.tariffchange.ui.termination.confirmation.TariffTerminationConfirmationDialogViewModel
import sk.o2.validation.ValidatorStatus

/**
 * Copies a screen state with [validatorStatus] set on its validation field.
 * [stateKind] selects which screen state type and field is updated.
 */
internal class ValidationStateReducer(
    private val validatorStatus: ValidatorStatus,
    private val stateKind: Int,
) : (Any) -> Any {
    /**
     * Kinds 1 to 3 all cast to the msisdn state but set different fields. Any kind outside 0 to 6
     * falls to the tariff termination case, so kind 9 casts to that state.
     */
    override fun invoke(state: Any): Any = when (stateKind) {
        0 -> (state as InvoiceDeliveryEmailViewModel.State).copy(emailValidationStatus = validatorStatus)
        1 -> (state as InvoiceDeliveryMsisdnViewModel.State).copy(msisdnValidationStatus = validatorStatus)
        2 -> (state as InvoiceDeliveryMsisdnViewModel.State).copy(msisdn2ValidationStatus = validatorStatus)
        3 -> (state as InvoiceDeliveryMsisdnViewModel.State).copy(msisdn3ValidationStatus = validatorStatus)
        4 -> (state as EditEmailDialogViewModel.State).copy(emailValidationStatus = validatorStatus)
        5 -> (state as ExitCallMeBackViewModel.State).copy(validationStatus = validatorStatus)
        6 -> (state as EntrepreneurIdentificationNumberViewModel.State).copy(validationStatus = validatorStatus)
        else -> (state as TariffTerminationConfirmationDialogViewModel.State).copy(msisdnValidationStatus = validatorStatus)
    }
}
