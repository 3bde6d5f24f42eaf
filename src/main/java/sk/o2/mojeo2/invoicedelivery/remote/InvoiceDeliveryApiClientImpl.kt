/*
 * Calls the invoice delivery backend over the subscriber-scoped Ktor client and maps domain value
 * types onto serializable API bodies. Each method builds a request object, posts it as JSON to a
 * versioned path and reads the reply through validatedBody. The two calls share only the injected
 * client and environment config, and need no call order.
 */
package sk.o2.mojeo2.invoicedelivery.remote

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject

import io.ktor.client.HttpClient
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

import sk.o2.base.EnvironmentConfig
import sk.o2.customer.CustomerId
import sk.o2.mojeo2.invoicedelivery.model.InvoiceDeliveryEmailModification
import sk.o2.msisdn.Msisdn
import sk.o2.net.validatedBody
import sk.o2.subscriber.InvoiceProfileId
import sk.o2.base.di.SubscriberScope
import sk.o2.base.di.SubscriberQualifier

@Inject
@ContributesBinding(SubscriberScope::class)
class InvoiceDeliveryApiClientImpl(
    @SubscriberQualifier private val ktorClient: HttpClient,
    private val environmentConfig: EnvironmentConfig,
) : InvoiceDeliveryApiClient {

    override suspend fun modifyInvoiceDelivery(
        id: InvoiceProfileId,
        phoneNumbers: List<Msisdn>,
        invoiceDelivery: InvoiceDeliveryEmailModification?,
    ) {
        // A null invoiceDelivery leaves both email and decreasedSecurity null, so only the billing
        // reference and phone list carry values.
        val request = ApiInvoiceDeliveryModificationRequest(
            billingRef = id.value,
            notificationPhones = phoneNumbers.map { it.value },
            email = invoiceDelivery?.email?.value,
            decreasedSecurity = invoiceDelivery?.hasDecreasedSecurity,
        )

        // The reply is read as Unit, so this method returns nothing to its caller.
        ktorClient
            .post("api/invoiceDeliveryModification/1.0.0") {
                contentType(ContentType.Application.Json)
                setBody(request)
            }
            .validatedBody<Unit>()
    }

    override suspend fun billingArrangementDetail(
        invoiceProfileId: InvoiceProfileId,
        accountNumber: CustomerId,
    ): List<ApiBillingArrangement> {
        // A single filter entry matches on billing reference, customer reference and the operator
        // name upper-cased from environment config.
        val request = ApiBillingArrangementRequest(
            filter = listOf(
                ApiBillingArrangementFilter(
                    billingRef = ApiFilter.fromValue(invoiceProfileId.value),
                    customerRef = ApiFilter.fromValue(accountNumber.value),
                    serviceProvider = ApiFilter.fromValue(environmentConfig.operator.uppercase()),
                ),
            ),
        )

        val billingArrangementDetailResponse = ktorClient
            .post("api/billingArrangementDetail/1.0.0") {
                // Each call adds another fields value to the query, so three values are sent, one
                // per requested section.
                parameter("fields", "billMedia")
                parameter("fields", "paymentChannel")
                parameter("fields", "billingContact")
                contentType(ContentType.Application.Json)
                setBody(request)
            }
            .validatedBody<ApiBillingArrangementDetailResponse>()

        // Unwraps the response object to its billingArrangements list.
        return billingArrangementDetailResponse.billingArrangements
    }

}
