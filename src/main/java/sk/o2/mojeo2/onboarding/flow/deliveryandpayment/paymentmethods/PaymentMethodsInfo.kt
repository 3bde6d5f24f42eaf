/*
 * Groups the payment methods offered, the method to preselect if any, and the amount to pay.
 */
package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.paymentmethods

import sk.o2.mojeo2.onboarding.DeliveryAndPayment
import sk.o2.mojeo2.payment.order.PaymentAmount
import sk.o2.payment.model.PaymentMethodId

data class PaymentMethodsInfo(
    val paymentMethods: List<DeliveryAndPayment.PaymentMethod>,
    val preSelectedMethodId: PaymentMethodId?,
    val paymentAmount: PaymentAmount,
)
