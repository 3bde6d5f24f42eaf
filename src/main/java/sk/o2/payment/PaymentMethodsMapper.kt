/*
 * Converts API payment responses into domain models: lists of payment methods, their Google Pay
 * merchant parameters, and the outcome of a payment attempt. toPaymentMethods sorts each method
 * into native, card or bank transfer, and calls toMerchantParams for native ones. toPaymentInfo
 * turns nextAction into an accepted payment or a redirect to the gateway. Unknown card-use or
 * nextAction values throw instead of being skipped.
 */
package sk.o2.payment

import sk.o2.payment.model.ApiPaymentInfo
import sk.o2.payment.model.ApiPaymentMethod
import sk.o2.payment.model.BankTransferPaymentMethod
import sk.o2.payment.model.CardPaymentMethod
import sk.o2.payment.model.NativePaymentMethod
import sk.o2.payment.model.PaymentInfo
import sk.o2.payment.model.PaymentMethod
import sk.o2.payment.model.PaymentMethodId
import sk.o2.url.Url

internal fun List<ApiPaymentMethod.Param>?.toMerchantParams(): NativePaymentMethod.MerchantParams? {
    // A null or empty param list gives null, and toPaymentMethods then drops the native method.
    if (this.isNullOrEmpty()) return null

    // Every param is required; a missing key or value yields no merchant params
    val gateway = find { it.key == "GATEWAY" }?.value ?: return null
    val merchantId = find { it.key == "merchantId" }?.value ?: return null

    val gpayMerchantId = find { it.key == "GPAY_MERCHANT_ID" }?.value ?: return null
    val gpayMerchantName = find { it.key == "GPAY_MERCHANT_NAME" }?.value ?: return null
    val gpayCardNetworksString = find { it.key == "GPAY_CARD_NETWORKS" }?.value ?: return null
    // For example "VISA, ,MASTERCARD" splits into "VISA", " " and "MASTERCARD". The blank entry is
    // filtered out and the rest are trimmed. If nothing is left, the inline ifEmpty returns null
    // from the whole function.
    val gpayCardNetworks = gpayCardNetworksString.split(",")
        .filter { it.isNotBlank() }
        .map { NativePaymentMethod.MerchantParams.CardNetwork(it.trim()) }
        .ifEmpty { return null }

    // The GPAY_* values fill merchantId and merchantName, while the plain "merchantId" param
    // becomes gatewayMerchantId.
    return NativePaymentMethod.MerchantParams(
        merchantId = gpayMerchantId,
        merchantName = gpayMerchantName,
        supportedCardNetworks = ArrayList(gpayCardNetworks),
        gatewayName = gateway,
        gatewayMerchantId = merchantId,
    )
}

internal fun ApiPaymentInfo.toPaymentInfo(): PaymentInfo {
    val id = this.paymentId
    val nextAction = this.nextAction
    val url = this.url

    // "CONTINUE_TO_BANK" needs a non-null url. Any other nextAction, or a missing url, throws
    // IllegalStateException through error().
    return when (nextAction) {
        "NOTHING" -> PaymentInfo.PaymentAccepted(id)
        "CONTINUE_TO_BANK" -> if (url != null) {
            PaymentInfo.GoToGateway(id, Url(url))
        } else {
            error("Undefined PaymentInfo combination of nextAction: '$nextAction' and url: '$url'.")
        }
        else -> error("Undefined PaymentInfo combination of nextAction: '$nextAction' and url: '$url'.")
    }
}

internal fun List<ApiPaymentMethod>.toPaymentMethods(): List<PaymentMethod> {
    return mapNotNull { method ->

        val id = PaymentMethodId(method.id.toString())

        when {
            // isNative is compared with true, so a null flag counts as not native.
            method.isNative == true -> {
                // Only native methods with uniqueName "GooglePay" and complete params survive.
                // Returning null from the mapNotNull lambda removes any other native method from
                // the result.
                val merchantParams = method.takeIf { it.uniqueName == "GooglePay" }?.params?.toMerchantParams() ?: return@mapNotNull null

                NativePaymentMethod(
                    id = id,
                    name = method.name,
                    uniqueName = method.uniqueName,
                    iconUrl = Url(method.iconUrl),
                    merchantParams = merchantParams,
                )
            }

            // A card method with null cardUse falls through to bank transfer. An unrecognised
            // cardUse string throws, which fails the mapping of the whole list.
            method.type == "on-line by card" && method.cardUse != null -> {
                val usage = when (method.cardUse) {
                    "forget" -> CardPaymentMethod.Usage.FORGET
                    "remember" -> CardPaymentMethod.Usage.REMEMBER
                    "registered" -> CardPaymentMethod.Usage.REGISTERED
                    else -> error("Unknown card use")
                }

                CardPaymentMethod(
                    id = id,
                    name = method.name,
                    uniqueName = method.uniqueName,
                    iconUrl = Url(method.iconUrl),
                    usage = usage,
                )
            }

            else -> BankTransferPaymentMethod(
                id = id,
                name = method.name,
                uniqueName = method.uniqueName,
                iconUrl = Url(method.iconUrl),
            )
        }
    }
}
