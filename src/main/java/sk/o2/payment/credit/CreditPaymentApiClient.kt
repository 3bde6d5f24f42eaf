/*
 * Calls the top-up payment endpoints through the HttpClient qualified with SubscriberQualifier.
 * fetchPaymentMethods posts an amount and MSISDN. It returns the available methods together with a
 * recharge id and hash. initiatePayment then posts the chosen method with that id and hash, plus
 * the consent, a client request UUID and an optional native token. It returns the payment info
 * from the response. Both calls send form parameters and decode the reply with validatedBody.
 */
package sk.o2.payment.credit

import sk.o2.payment.model.ApiPaymentInfo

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
import sk.o2.base.di.SubscriberQualifier

@Inject
internal class CreditPaymentApiClient(
    @SubscriberQualifier private val ktorClient: HttpClient,
    val environmentConfig: EnvironmentConfig,
) {
    /**
     * Starts the top-up with the chosen method under the recharge pair the methods came with, and
     * returns where the payment goes next.
     */
    suspend fun initiatePayment(
        paymentMethodId: PaymentMethodId,
        rechargeId: Long,
        rechargeHash: String,
        consent: String,
        clientRequestUniqueId: Uuid,
        nativePaymentToken: NativePaymentToken?,
    ): ApiPaymentInfo {
        // The callback method is only sent where the environment supports verified links
        val callbackMethod = if (environmentConfig.supportsVerifiedLinks) {
            "DOMAIN_VERIFIED_LINK"
        } else {
            // When this is null, no verified-link callback method is handed to the form body.
            null
        }
        // The client passes itself along with the inputs, and the body is called inside
        // setFormParameters to fill the form.
        val formBody = CreditPaymentFormBody(
            apiClient = this,
            paymentMethodId = paymentMethodId,
            rechargeId = rechargeId,
            rechargeHash = rechargeHash,
            consent = consent,
            clientRequestUniqueId = clientRequestUniqueId,
            paymentToken = nativePaymentToken,
            callbackMethod = callbackMethod,
        )
        // Only paymentUrlData of the decoded TopUpPaymentResponse is returned to the caller.
        return ktorClient
            .post("api/topUpCreditPayment/1.0.0") {
                setFormParameters { formBody(this) }
            }.validatedBody<TopUpPaymentResponse>()
            .paymentUrlData
    }

    suspend fun fetchPaymentMethods(
        amount: Double,
        msisdn: Msisdn,
    ): ApiCreditPaymentMethodsInfo {
        // The idempotency id and hash in the result are the rechargeId and rechargeHash that
        // initiatePayment needs.
        return ktorClient
            .post("api/topUpPaymentOptions/1.0.0") {
                setFormParameters {
                    // Double.toString turns 10.0 into "10.0" and 12.5 into "12.5".
                    append("amount", amount.toString())
                    append("msisdn", msisdn.toString())
                }
            }.validatedBody<CreditPaymentMethodsResponse>()
            .paymentMethods
    }
}
