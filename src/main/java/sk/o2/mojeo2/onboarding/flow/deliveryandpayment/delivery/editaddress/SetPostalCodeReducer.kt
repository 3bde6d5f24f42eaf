package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.editaddress

import sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.editaddress.EditDeliveryAddressViewModel.State

// Replaces the postal code of the current form; a missing form stays missing.
class SetPostalCodeReducer(private val code: EditDeliveryAddressForm.Field.PostalCode) : (State) -> State {
    /**
     * Reads the form from the incoming state, so the other fields keep their latest values.
     */
    override fun invoke(state: State): State =
        state.copy(form = state.form?.copy(postalCode = code))

}
