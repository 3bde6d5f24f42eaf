/*
 * Calls the order-detail BFF endpoints through the injected Ktor client: one reads an order's
 * payment details, the other submits an online payment for that order. Both requests send the
 * checkout session id in the o2-session-id header and decode the reply with validatedBffBody into
 * a typed response.
 */
package sk.o2.mojeo2.payment.order.remote

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import sk.o2.bffapihelper.validatedBffBody
import sk.o2.mojeo2.checkout.CheckoutSessionId
import sk.o2.payment.model.NativePaymentToken
import dev.zacsweers.metro.Inject

@Inject
internal class OrderPaymentApiClient(private val httpClient: HttpClient) {

    /**
     * The order number is placed straight into the request path, and the response is decoded as
     * OrderPaymentDetailsResponse.
     */
    suspend fun orderDetailWithPaymentDetails(sessionId: CheckoutSessionId, orderNumber: String): OrderPaymentDetailsResponse =
        httpClient.get("api/bff/order-detail/1.0.0/order/$orderNumber") {
            header("o2-session-id", sessionId.value)
        }.validatedBffBody<OrderPaymentDetailsResponse>()

    /**
     * Wraps the `payOrderOnline` bff endpoint. [orderNumber] is exposed in URL path.
     */
    @OptIn(ExperimentalUuidApi::class)
    suspend fun payOrderOnline(
        orderNumber: String,
        requestId: Uuid,
        checkoutSessionId: CheckoutSessionId,
        nativePaymentToken: NativePaymentToken?,
    ): OrderPaymentResponse =
        httpClient.post("api/bff/order-detail/1.0.0/payOrderOnline/$orderNumber") {
            header("o2-session-id", checkoutSessionId.value)
            // The JSON content type is declared before setBody so the request object is sent as a
            // JSON body.
            contentType(ContentType.Application.Json)
            // The requestId is sent in its string form, and a null token stays null, so the
            // request is still posted without a native token.
            setBody(
                OrderPaymentRequest(
                    requestId = requestId.toString(),
                    nativePaymentToken = nativePaymentToken?.value,
                )
            )
        }.validatedBffBody<OrderPaymentResponse>()
}
