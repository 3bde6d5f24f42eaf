package sk.o2.payment.nativeauthorizer.model

import kotlinx.serialization.Serializable

/**
 * Tokenization specification of type "PAYMENT_GATEWAY" with its gateway parameters.
 */
@Serializable
data class GatewayTokenizationSpecification(
    val type: String,
    val parameters: Params,
) {
    /**
     * Fixes the type to "PAYMENT_GATEWAY"; the primary constructor still takes any type, as when
     * deserializing.
     */
    constructor(parameters: Params) : this("PAYMENT_GATEWAY", parameters)

    /**
     * @param gateway identifier of the payment gateway.
     * @param gatewayMerchantId merchant identifier at the payment gateway.
     */
    @Serializable
    data class Params(
        val gateway: String,
        val gatewayMerchantId: String,
    )
}
