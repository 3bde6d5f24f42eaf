/*
 * Describes the JSON for an order's payment details, read with kotlinx.serialization: the order
 * numbers, the payment method chosen at checkout, and the price summary. Where a JSON key differs
 * from the Kotlin property name, @SerialName maps it.
 */
package sk.o2.mojeo2.payment.order.remote

import sk.o2.payment.model.ApiPaymentMethod
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class OrderPaymentDetailsResponse(
    val orderNumber: String,
    @SerialName("secureOrderNumber")
    val orderSecureNumber: String,
    val checkout: Checkout,
    val priceSummary: PriceSummary
) {
    @Serializable
    data class Checkout(
        val paymentMethod: PaymentMethod
    ) {
        /**
         * The JSON keys for name, skuId and params differ from these property names; a null params
         * value is accepted.
         */
        @Serializable
        data class PaymentMethod(
            @SerialName("paymentMethodTypeName") val name: String,
            val uniqueName: String,
            @SerialName("paymentMethodTypeSkuId") val skuId: String,
            @SerialName("isNative") val isNative: Boolean,
            @SerialName("clientAppMethodParams") val params: List<ApiPaymentMethod.Param>?
        )
    }

    /**
     * The verification amount comes from the JSON key paymentCardCheckAmount and may be null.
     */
    @Serializable
    data class PriceSummary(
        val oneTimePriceTotal: Double,
        @SerialName("paymentCardCheckAmount")
        val paymentCardVerificationAmount: Double?
    )
}
