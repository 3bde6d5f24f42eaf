/*
 * Declares the remote operations for paying an order within a checkout session: loading its
 * payment details, obtaining a payment gateway URL, and reporting a native payment token. All
 * three suspend and take the order number as a plain String.
 */
package sk.o2.mojeo2.payment.order

import kotlin.uuid.Uuid
import sk.o2.mojeo2.checkout.CheckoutSessionId
import sk.o2.payment.model.NativePaymentToken
import sk.o2.url.Url

internal interface OrderPaymentRepository {
    /**
     * Reports native payment authorization.
     *
     * Returns whether the payment has been successful.
     */
    suspend fun reportNativePaymentAuthorization(
        orderNumber: String,
        requestId: Uuid,
        checkoutSessionId: CheckoutSessionId,
        nativePaymentToken: NativePaymentToken,
    ): Boolean

    suspend fun fetchPaymentDetails(
        checkoutSessionId: CheckoutSessionId,
        orderNumber: String,
    ): OrderPaymentDetails

    suspend fun fetchPaymentGatewayUrl(
        checkoutSessionId: CheckoutSessionId,
        orderNumber: String,
        requestId: Uuid,
    ): Url
}
