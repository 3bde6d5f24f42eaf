/*
 * Holds three function objects that fill request data from their constructor values each time they
 * are invoked. One fills analytics parameters for a top-up, one builds a form body for an IBAN
 * request, and one builds a form body for a top-up request.
 */
package sk.o2.mojeo2.payment.methods.credit

import io.ktor.http.ParametersBuilder
import sk.o2.analytics.Analytics
import sk.o2.msisdn.Msisdn
import sk.o2.net.appendIfNotNull
import sk.o2.payment.credit.CreditPaymentApiClient

class TopUpRequestLambda(
    private val amount: Double,
    private val logger: CreditPaymentLogger,
    private val name: String,
) : (Analytics.Params) -> Unit {
    override fun invoke(params: Analytics.Params) {
        params.putDouble("o2_amount", amount)
        // The number is read from the logger on each call, not stored here.
        params.putString("phone", logger.msisdn.value)
        params.putString("o2_name", name)
        params.putString("content_group", "dobitie kreditu")
    }
}

// Form body with the amount and the bank account details
class IbanFormBody(
    private val amount: Double,
    private val iban: String,
    private val groupId: String,
) : (ParametersBuilder) -> Unit {
    override fun invoke(builder: ParametersBuilder) {
        builder.appendIfNotNull("amount", amount)
        builder.append("iban", iban)
        builder.append("groupId", groupId)
    }
}

// Form body of a credit top-up request
internal class TopUpFormBody(
    private val apiClient: CreditPaymentApiClient,
    private val amount: Double,
    private val msisdn: Msisdn,
) : (ParametersBuilder) -> Unit {
    override fun invoke(builder: ParametersBuilder) {
        // The service provider is read from the client's environment config each time the body is
        // built.
        builder.append("serviceProvider", apiClient.environmentConfig.serviceProvider)
        builder.appendIfNotNull("amount", amount)
        builder.append("topUpMSISDN", msisdn.value)
    }
}
