/*
 * Fetches a customer's details by POSTing the customer reference as JSON through the
 * subscriber-qualified Ktor client. The wanted fields go in the URL as repeated query parameters.
 * validatedBody turns the reply into the response wrapper, and only its inner details are
 * returned.
 */
package sk.o2.mojeo2.customerdetails

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject

import io.ktor.client.HttpClient
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.contentType

import kotlin.NoWhenBranchMatchedException

import sk.o2.base.di.SubscriberScope
import sk.o2.customer.CustomerId
import sk.o2.net.validatedBody
import sk.o2.base.di.SubscriberQualifier

@Inject
@ContributesBinding(SubscriberScope::class)
internal class CustomerDetailsApiClientImpl(@SubscriberQualifier private val ktorClient: HttpClient) : CustomerDetailsApiClient {
    override suspend fun customerDetails(id: CustomerId, fields: Set<ApiCustomerDetailsRequestField>): ApiCustomerDetails {
        val body = ApiCustomerDetailRequest(id.value)
        val response: ApiCustomerDetailResponse = ktorClient.post {
            url("api/customerDetail/1.0.0")
            // Each requested field is sent as a separate "fields" query parameter
            for (field in fields) {
                // Picks the name by enum ordinal, so ordinal 1 sends fields=customerContact;
                // reordering the enum changes the names sent, and a fourth constant throws.
                val name = when (field.ordinal) {
                    0 -> "primarySalesAccount"
                    1 -> "customerContact"
                    2 -> "address"
                    else -> throw NoWhenBranchMatchedException()
                }
                // An empty set adds no fields parameter at all.
                parameter("fields", name)
            }
            contentType(ContentType.Application.Json)
            setBody(body)
        }.validatedBody()
        return response.customerDetail
    }
}
