/*
 * Turns merchant parameters and a price into Google Pay request JSON through serializable payload
 * models and sends it with the wrapped PaymentsClient. It also decodes the response JSON for the
 * authorizer. buildCardPaymentMethod is shared with the availability filter, which uses it as is.
 * requestPaymentData copies the result with a gateway tokenization specification, so both requests
 * describe the same card networks.
 */
package sk.o2.payment.nativeauthorizer

import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import kotlinx.serialization.json.Json
import sk.o2.formatter.formatPrice
import sk.o2.payment.model.NativePaymentMethod
import sk.o2.payment.nativeauthorizer.model.CardPaymentMethod
import sk.o2.payment.nativeauthorizer.model.GatewayTokenizationSpecification
import sk.o2.payment.nativeauthorizer.model.MerchantInfo
import sk.o2.payment.nativeauthorizer.model.PaymentDataRequestPayload
import sk.o2.payment.nativeauthorizer.model.PaymentDataResponsePayload
import sk.o2.payment.nativeauthorizer.model.TransactionInfo
import sk.o2.serialization.decodeOrNull

class GooglePayClientImpl(
    val paymentsClient: PaymentsClient,
    val json: Json,
) : GooglePayClient {

    companion object {
        /**
         * Allows only the CRYPTOGRAM_3DS auth method and no billing address; each network becomes
         * its value string, and an empty list yields an empty allowedCardNetworks.
         */
        fun buildCardPaymentMethod(
            cardNetworks: List<NativePaymentMethod.MerchantParams.CardNetwork>,
        ) = CardPaymentMethod(
            type = "CARD",
            parameters = CardPaymentMethod.Params(
                allowedAuthMethods = listOf("CRYPTOGRAM_3DS"),
                allowedCardNetworks = cardNetworks.map { it.value },
                billingAddressRequired = false,
            ),
            tokenizationSpecification = null,
        )
    }

    override fun parsePaymentData(response: PaymentData): PaymentDataResponsePayload? {
        // decodeOrNull yields null instead of throwing on malformed response JSON, and the
        // authorizer turns that null into a Failure.
        return json.decodeOrNull(PaymentDataResponsePayload.serializer(), response.B, true)
    }

    override fun requestPaymentData(
        price: Double,
        merchantParams: NativePaymentMethod.MerchantParams,
    ): Task<PaymentData> {

        val cardNetworks = merchantParams.supportedCardNetworks
        val gatewayName = merchantParams.gatewayName
        val gatewayMerchantId = merchantParams.gatewayMerchantId

        // The copy attaches the gateway name and merchant id for tokenization; the price goes
        // through formatPrice, and any comma becomes a dot, so a result like 12,50 is sent as
        // 12.50.
        val data = PaymentDataRequestPayload(
            allowedPaymentMethods = listOf(
                buildCardPaymentMethod(cardNetworks).copy(
                    tokenizationSpecification = GatewayTokenizationSpecification(
                        parameters = GatewayTokenizationSpecification.Params(
                            gateway = gatewayName,
                            gatewayMerchantId = gatewayMerchantId
                        )
                    )
                ),
            ),
            transactionInfo = TransactionInfo(
                totalPrice = formatPrice(price,false).replace(",", ".")
            ),
            merchantInfo = MerchantInfo(
                merchantName = merchantParams.merchantName
            )
        )

        // The local json is not in scope in its own initializer, so the serializer called here is
        // the class property.
        val json = json.encodeToString(
            PaymentDataRequestPayload.serializer(),
            data
        )

        val request = PaymentDataRequest()
        request.D = true
        request.E = json

        // The task is returned unresolved; GooglePayAuthorizer hands it to the activity result
        // contract, which shows any needed UI.
        return paymentsClient.loadPaymentData(request)
    }
}
