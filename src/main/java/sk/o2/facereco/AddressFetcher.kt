/*
 * Looks up addresses by sending a GET with two query strings to the address data endpoint and
 * decoding the reply as a list of AddressData.
 */
package sk.o2.facereco

import dev.zacsweers.metro.Inject
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import sk.o2.approvals.db.ApprovalsUtils
import sk.o2.net.validatedBody

@Inject
class AddressFetcher(
    val ktorClient: HttpClient
) {
    suspend fun address(query: String, query2: String): List<AddressData> {
        val builder = HttpRequestBuilder().apply {
            url("api/addressData/1.0.0")
            parameter("type", "townStreet")
            parameter("q",query)
            parameter("q2",query2)
            parameter("json",true)
        }
        // The one builder is passed twice to ApprovalsUtils.createStatement, and the executed
        // response is read through validatedBody as List<AddressData>.
        return ApprovalsUtils.createStatement(
            builder,
            HttpMethod.Get,
            builder,
            ktorClient
        ).execute().validatedBody<List<AddressData>>()
    }
}
