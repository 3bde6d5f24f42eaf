/*
 * Holds nullable delivery and payment method lists together as one immutable value, where null
 * differs from an empty list.
 */
package sk.o2.mojeo2.onboarding.domain

import sk.o2.mojeo2.onboarding.DeliveryAndPayment

data class DeliveryAndPaymentMethodsWrapper(
    val deliveryMethodTypes: List<DeliveryAndPayment.DeliveryMethod>?,
    val paymentMethodTypes: List<DeliveryAndPayment.PaymentMethod>?,
)
