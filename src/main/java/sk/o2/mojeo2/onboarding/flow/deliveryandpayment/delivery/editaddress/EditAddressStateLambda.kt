/*
 * Packs several one-argument state updates for the delivery-address edit screen into one class,
 * picking the body by caseIndex and taking the value to apply from capture. Index 0 turns a
 * captured exception into a display text, while the other indices take the current
 * EditDeliveryAddressViewModel.State and return a copy with one part replaced.
 */
package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.editaddress

import kotlin.jvm.functions.Function1
import sk.o2.mojeo2.base.utils.getErrorMessage
import sk.o2.mojeo2.onboarding.domain.NotPossibleToDeliverException
import sk.o2.mojeo2.onboarding.flow.autocomplete.AddressSuggestions
import sk.o2.net.ApiException
import sk.o2.text.Texts

class EditAddressStateLambda(val caseIndex: Int, val capture: Any?) : Function1<Any?, Any?> {
    /**
     * Each case casts both inputs, so a caseIndex paired with the wrong argument or capture type
     * throws ClassCastException.
     */
    override fun invoke(stateOrError: Any?): Any? = when (caseIndex) {
        0 -> {
            val exception = capture as Exception
            // The argument is only cast as a check; the text depends solely on the captured
            // exception.
            stateOrError as Throwable
            when (exception) {
                is NotPossibleToDeliverException -> Texts.resource(2131887083)
                is ApiException -> Texts.resource(2131887085)
                else -> exception.getErrorMessage()
            }
        }
        1 -> (stateOrError as EditDeliveryAddressViewModel.State).copy(addressSuggestions = capture as AddressSuggestions)
        2 -> (stateOrError as EditDeliveryAddressViewModel.State).copy(form = capture as EditDeliveryAddressForm)
        3 -> {
            val state = stateOrError as EditDeliveryAddressViewModel.State
            // With a null form the safe call keeps it null, so this field update is dropped.
            state.copy(form = state.form?.copy(firstName = capture as EditDeliveryAddressForm.Field.FirstName))
        }
        4 -> {
            val state = stateOrError as EditDeliveryAddressViewModel.State
            state.copy(form = state.form?.copy(lastName = capture as EditDeliveryAddressForm.Field.LastName))
        }
        5 -> {
            val state = stateOrError as EditDeliveryAddressViewModel.State
            state.copy(form = state.form?.copy(street = capture as EditDeliveryAddressForm.Field.Street))
        }
        6 -> {
            val state = stateOrError as EditDeliveryAddressViewModel.State
            state.copy(form = state.form?.copy(streetNumber = capture as EditDeliveryAddressForm.Field.StreetNumber))
        }
        else -> {
            val state = stateOrError as EditDeliveryAddressViewModel.State
            state.copy(form = state.form?.copy(city = capture as EditDeliveryAddressForm.Field.City))
        }
    }
}
