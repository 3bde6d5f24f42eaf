package sk.o2.mojeo2.onboarding

val deliveryMethodId = DeliveryAndPayment.DeliveryMethodId("-1908")

/**
 * True when any required field is null or empty, and false for an empty list.
 */
val List<DeliveryAndPayment.DeliveryAddressField>.hasMissingRequiredField
    get() =
        any { field ->
            field.required && field.value.isNullOrEmpty()
        }
