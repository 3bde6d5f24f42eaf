/*
 * Describes how an order is paid: the chosen method, the amount, and the order's plain and secure
 * numbers. PaymentMethod is sealed with two variants that share id, name and uniqueName. Only
 * Native carries merchant params, so code that needs them must first match on the Native variant.
 */
package sk.o2.mojeo2.payment.order

import sk.o2.mojeo2.trackedorder.OrderNumber
import sk.o2.mojeo2.trackedorder.OrderSecureNumber
import sk.o2.payment.model.NativePaymentMethod
import sk.o2.payment.model.PaymentMethodId

data class OrderPaymentDetails(
    val paymentMethod: PaymentMethod,
    val paymentAmount: PaymentAmount,
    val orderNumber: OrderNumber,
    val orderSecureNumber: OrderSecureNumber,
) {

    sealed class PaymentMethod {
        abstract val id: PaymentMethodId
        abstract val name: String
        abstract val uniqueName: String

        data class Native(
            override val id: PaymentMethodId,
            override val name: String,
            override val uniqueName: String,
            val merchantParams: NativePaymentMethod.MerchantParams,
        ) : PaymentMethod()

        data class Card(
            override val id: PaymentMethodId,
            override val name: String,
            override val uniqueName: String,
        ) : PaymentMethod()
    }
}
