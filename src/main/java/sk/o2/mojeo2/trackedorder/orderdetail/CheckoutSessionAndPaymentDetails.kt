/*
 * Pairs a checkout session id with an order's payment details so the two travel together as one
 * value.
 */
package sk.o2.mojeo2.trackedorder.orderdetail

import sk.o2.mojeo2.checkout.CheckoutSessionId
import sk.o2.mojeo2.payment.order.OrderPaymentDetails

data class CheckoutSessionAndPaymentDetails(
    val checkoutSessionId: CheckoutSessionId,
    val paymentDetails: OrderPaymentDetails,
)
