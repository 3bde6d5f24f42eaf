package sk.o2.mojeo2.onboarding.domain

/**
 * Either list may be null as well as empty.
 */
data class DeliveryAndPaymentMethodsWrapper(
    val deliveryMethodTypes: List<DeliveryMethod>?,
    val paymentMethodTypes: List<PaymentMethod>?,
)
