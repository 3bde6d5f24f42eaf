/*
 * Turns each onboarding state into an EditDeliveryAddressForm for a downstream collector. A form
 * is built only when the delivery details are the Address variant. Each form field is looked up by
 * its field type and converted by a matching mapper. The form also records whether required fields
 * were missing when it was built. EditAddressFormMapFlow wraps this collector so the mapping runs
 * lazily, once for each upstream state.
 */
package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.editaddress

import kotlinx.coroutines.flow.FlowCollector
import sk.o2.mojeo2.onboarding.DeliveryAndPayment
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.onboarding.hasMissingRequiredField

internal class EditAddressFormMapCollector(
    private val downstream: FlowCollector<EditDeliveryAddressForm>,
) : FlowCollector<OnboardingState?> {

    /**
     * The elvis return skips emitting in four cases: a null state, missing delivery details, a
     * non-address details variant, or null fields. So downstream only receives fully built forms.
     * The country value "SK" becomes the display name Slovenská republika. Any other value, or a
     * null country field, passes through unchanged.
     */
    override suspend fun emit(value: OnboardingState?) {
        downstream.emit(
            value
                ?.deliveryAndPayment
                ?.details
                ?.let { it as? DeliveryAndPayment.DeliveryDetails.Address }
                ?.fields
                ?.let { fields ->
                    EditDeliveryAddressForm(
                        initialState = when (fields.hasMissingRequiredField()) {
                            // hasMissingRequiredField picks the initial state. When it returns
                            // true, the form starts as MISSING_REQUIRED_FIELDS, so the screen
                            // knows some data still has to be entered.
                            true -> EditDeliveryAddressForm.InitialState.MISSING_REQUIRED_FIELDS
                            false -> EditDeliveryAddressForm.InitialState.FILLED
                        },
                        firstName = fields.findFormField(
                            type = DeliveryAndPayment.DeliveryAddressField.Type.FIRST_NAME,
                            mapper = FirstNameFieldMapper,
                        ),
                        lastName = fields.findFormField(
                            type = DeliveryAndPayment.DeliveryAddressField.Type.LAST_NAME,
                            mapper = LastNameFieldMapper,
                        ),
                        street = fields.findFormField(
                            type = DeliveryAndPayment.DeliveryAddressField.Type.STREET,
                            mapper = StreetFieldMapper,
                        ),
                        streetNumber = fields.findFormField(
                            type = DeliveryAndPayment.DeliveryAddressField.Type.STREET_NUMBER,
                            mapper = StreetNumberFieldMapper,
                        ),
                        city = fields.findFormField(
                            type = DeliveryAndPayment.DeliveryAddressField.Type.CITY,
                            mapper = CityFieldMapper,
                        ),
                        postalCode = fields.findFormField(
                            type = DeliveryAndPayment.DeliveryAddressField.Type.POSTAL_CODE,
                            mapper = PostalCodeFieldMapper,
                        ),
                        country = fields.findFormField(
                            type = DeliveryAndPayment.DeliveryAddressField.Type.COUNTRY,
                            mapper = CountryFieldMapper,
                        ).let { field ->
                            field?.copy(
                                value = when (field.value) {
                                    "SK" -> "Slovenská republika"
                                    else -> field.value
                                }
                            )
                        }
                    )
                }
                ?: return,
        )
    }

}
