package sk.o2.payment.credit

import dev.zacsweers.metro.Inject
import io.ktor.client.HttpClient
import io.ktor.client.request.post
import kotlin.uuid.Uuid
import sk.o2.base.EnvironmentConfig
import sk.o2.base.supportsVerifiedLinks
import sk.o2.msisdn.Msisdn
import sk.o2.net.setFormParameters
import sk.o2.net.validatedBody
import sk.o2.payment.model.NativePaymentToken
import sk.o2.payment.model.PaymentMethodId

@Inject
class CreditPaymentApiClient(
    private val ktorClient: HttpClient,
    private val environmentConfig: EnvironmentConfig,
) {
    /**
     * Returns the response's paymentUrlData, which can be null.
     */
    suspend fun initiatePayment(
        amount: Long,
        rechargeId: String,
        paymentMethodId: PaymentMethodId,
        rechargeHash: String,
        clientRequestUniqueId: Uuid,
        nativePaymentToken: NativePaymentToken?,
    ): String? {
        // The callback method is only sent where the environment supports verified links
        val callbackMethod = if (environmentConfig.supportsVerifiedLinks) {
            "DOMAIN_VERIFIED_LINK"
        } else {
            null
        }
        return ktorClient
            .post("api/topUpCreditPayment/1.0.0") {
                setFormParameters {
                    append("paymentMethodId", paymentMethodId.toString())
                    // A Long is sent as plain digits, so 1000 becomes "1000" with no decimal
                    // point.
                    append("amount", amount.toString())
                    append("rechargeId", rechargeId)
                    append("rechargeHash", rechargeHash)
                    append("clientRequestUniqueId", clientRequestUniqueId.toString())
                    // The optional fields are left out of the form when null, rather than sent
                    // empty.
                    nativePaymentToken?.let { append("nativePaymentToken", it.toString()) }
                    callbackMethod?.let { append("callbackMethod", it) }
                }
            }.validatedBody<TopUpPaymentResponse>()
            .paymentUrlData
    }

    suspend fun fetchPaymentMethods(
        amount: Double,
        msisdn: Msisdn,
    ): ApiCreditPaymentMethodsInfo? {
        return ktorClient
            .post("api/topUpPaymentOptions/1.0.0") {
                setFormParameters {
                    // Double.toString always adds a decimal part, so 10.0 is sent as "10.0", not
                    // "10".
                    append("amount", amount.toString())
                    append("msisdn", msisdn.toString())
                }
            }.validatedBody<CreditPaymentMethodsResponse>()
            .topUpPaymentOptions
    }
}
