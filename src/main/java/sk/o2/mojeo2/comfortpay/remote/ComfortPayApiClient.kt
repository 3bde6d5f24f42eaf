/*
 * Wraps three billing-arrangement endpoints on the subscriber-qualified HTTP client: an
 * eligibility check, a read of the recurring payment arrangement, and a form post that sets the
 * payment type. Each response goes through validatedBody, and only the read returns data to the
 * caller.
 */
package sk.o2.mojeo2.comfortpay.remote

import dev.zacsweers.metro.Inject
import io.ktor.client.HttpClient
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.http.Parameters
import sk.o2.mutation.MutationId
import sk.o2.net.setRequestId
import sk.o2.net.validatedBody
import sk.o2.base.di.SubscriberQualifier

@Inject
class ComfortPayApiClient(@SubscriberQualifier private val ktorClient: HttpClient) {
    suspend fun checkPaymentTypeEligibility(paymentType: ApiPaymentType) {
        // The body is read as Unit, so eligibility shows only through how validatedBody handles
        // the response.
        ktorClient.get("api/billingArrangement/1.0.0/test") {
            parameter("paymentType", paymentType.value)
        }
            .validatedBody<Unit>()
    }

    suspend fun recurringPaymentArrangement(): ApiRecurringPaymentArrangement? {
        // Yields null when the response carries no arrangement.
        return ktorClient.get("api/billingArrangement/1.0.0/recurringPaymentArrangement")
            .validatedBody<RecurringPaymentArrangementResponse>()
            .recurringPaymentArrangement
    }

    suspend fun setPaymentType(mutationId: MutationId, paymentType: ApiPaymentType) {
        ktorClient.submitForm(
            url = "api/billingArrangement/1.0.0",
            formParameters = Parameters.build {
                append("paymentType", paymentType.value)
            },
        ) {
            // Tags this write with the caller's mutation id.
            setRequestId(mutationId)
        }
            .validatedBody<Unit>()
    }
}
