/*
 * Serializable card payment method: a type, nested Params listing allowed auth methods and card
 * networks plus a billing flag, and a tokenization specification that may be null.
 */
package sk.o2.payment.nativeauthorizer.model

import kotlinx.serialization.Serializable

@Serializable
data class CardPaymentMethod(
    val type: String,
    val parameters: Params,
    val tokenizationSpecification: GatewayTokenizationSpecification?,
) {

    @Serializable
    data class Params(
        val allowedAuthMethods: List<String>,
        val allowedCardNetworks: List<String>,
        val billingAddressRequired: Boolean,
    )
}
