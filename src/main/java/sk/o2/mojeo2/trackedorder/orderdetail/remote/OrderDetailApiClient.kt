/*
 * Fetches one order's detail by secure order number and returns the decoded response.
 */
package sk.o2.mojeo2.trackedorder.orderdetail.remote

import dev.zacsweers.metro.Inject
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import sk.o2.net.validatedBody

@Inject
public class OrderDetailApiClient(
    private val ktorClient: HttpClient,
) {

    public suspend fun orderDetail(secureOrderNumber: String): OnboardingOrderDetailResponse {
        return ktorClient
            .get("api/onboarding/2.0.0/order/detail") {
                // Passed as a query parameter, so it appears in the request URL.
                parameter("secureOrderNumber", secureOrderNumber)
            }
            .validatedBody()
    }
}
