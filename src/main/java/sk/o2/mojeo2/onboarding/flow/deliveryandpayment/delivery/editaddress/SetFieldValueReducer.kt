/*
 * Reducer that writes one edited address field into the view-model state. The Field subtype picks
 * which form property is replaced. The new form is a copy of the constructor's form, not of
 * state.form, with that one field swapped, and it replaces the state's form.
 */
package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.editaddress

import sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.editaddress.EditDeliveryAddressForm.Field
import sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.editaddress.EditDeliveryAddressViewModel.State

class SetFieldValueReducer(private val form: EditDeliveryAddressForm, private val field: EditDeliveryAddressForm.Field) : (State) -> State {
    override fun invoke(state: State): State {
        // Used as an expression without an else branch, this when must cover every Field subtype
        // to compile, so a new subtype needs its own branch here.
        return when (field) {
            is Field.City -> state.copy(form = form.copy(city = field))
            is Field.Country -> state.copy(form = form.copy(country = field))
            is Field.FirstName -> state.copy(form = form.copy(firstName = field))
            is Field.LastName -> state.copy(form = form.copy(lastName = field))
            is Field.PostalCode -> state.copy(form = form.copy(postalCode = field))
            is Field.Street -> state.copy(form = form.copy(street = field))
            is Field.StreetNumber -> state.copy(form = form.copy(streetNumber = field))
        }
    }

}
