/*
 * Opens a new checkout session, then fetches the order's payment details under that session's id,
 * and returns both so later payment steps can reuse the same session.
 */
package sk.o2.mojeo2.trackedorder.orderdetail

import dev.zacsweers.metro.Inject
import sk.o2.mojeo2.checkout.CheckoutSessionRepository
import sk.o2.mojeo2.payment.order.OrderPaymentRepository

class OrderDetailPaymentProcessor @Inject internal constructor(
    private val checkoutSessionRepository: CheckoutSessionRepository,
    internal val orderPaymentRepository: OrderPaymentRepository,
) {
    /**
     * Starts a new checkout session and fetches the payment details of the order [orderNumber] for it.
     */
    suspend fun start(orderNumber: String): CheckoutSessionAndPaymentDetails {
        val checkoutSessionId = checkoutSessionRepository.startCheckoutSession()
        // The session must be started first because its id is passed in here; a failure in either
        // suspend call reaches the caller.
        val paymentDetails = orderPaymentRepository.fetchPaymentDetails(checkoutSessionId, orderNumber)
        return CheckoutSessionAndPaymentDetails(
            checkoutSessionId = checkoutSessionId,
            paymentDetails = paymentDetails,
        )
    }
}
