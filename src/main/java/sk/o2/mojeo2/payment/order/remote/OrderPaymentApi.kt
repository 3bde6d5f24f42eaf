/*
 * Retrofit interface for order payments. Each call sends the session id in the "o2-session-id"
 * header and substitutes the order secure number into the path. Results come wrapped in Response,
 * so a non-2xx status is returned to the caller rather than thrown.
 */
package sk.o2.mojeo2.payment.order.remote

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

internal interface OrderPaymentApi {

    @GET("api/bff/order-detail/1.0.0/order/{orderSecureNumber}")
    suspend fun getOrderPaymentDetails(
        @Header("o2-session-id") sessionId: String,
        @Path("orderSecureNumber") orderId: String
    ): Response<OrderPaymentDetailsResponse>

    /**
     * The OrderPaymentRequest is serialized as the POST body by the converter configured on the
     * Retrofit instance.
     */
    @POST("api/bff/order-detail/1.0.0/payOrderOnline/{orderSecureNumber}")
    suspend fun payOrderOnline(
        @Header("o2-session-id") sessionId: String,
        @Path("orderSecureNumber") orderId: String,
        @Body orderPaymentRequest: OrderPaymentRequest
    ): Response<OrderPaymentResponse>
}
