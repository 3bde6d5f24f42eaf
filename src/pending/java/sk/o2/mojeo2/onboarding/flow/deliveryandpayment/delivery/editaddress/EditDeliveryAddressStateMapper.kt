/*
 * Turns stored delivery address fields into edit form fields. It picks the field of the requested
 * type and builds it through the caller's factory from its text, its required flag and a
 * validation status.
 */
package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.editaddress

import sk.o2.mojeo2.onboarding.DeliveryAndPayment
import sk.o2.validation.ValidatorStatus

internal fun List<DeliveryAndPayment.DeliveryAddressField>.findFormField(
  type: DeliveryAndPayment.DeliveryAddressField.Type,
  createField: (text: String, isRequired: Boolean, status: ValidatorStatus) -> EditDeliveryAddressForm.Field,
): EditDeliveryAddressForm.Field? {
  // A missing type gives null, and a null value becomes empty text.
  return firstOrNull { it.type == type }?.let {
    createField(
      it.value.orEmpty(),
      it.required,
      if (it.isValid) {
        ValidatorStatus.Valid
      } else {
        // Fields not marked valid start as Pending, not as an error status.
        ValidatorStatus.Pending
      },
    )
  }
}
