/*
 * Retrofit declarations of the checkout backend calls, each a suspend function that sends the
 * session id in the o2-session-id header. Every call returns a raw Response, so non-2xx statuses
 * do not throw and the caller must check the status and error body itself. Calls typed
 * Response<Unit> report only success or failure. Most paths sit under the checkout BFF, while
 * confirmDigitalSignature goes to order-detail and the last two calls go to quoteWizard.
 */
package sk.o2.mojeo2.onboarding.domain.remote

import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

internal interface CheckoutApi {

    /**
     * metroStep is sent as a query parameter, and the reply has the same CheckoutSummaryResponse
     * type that confirmCustomerType, confirmDeliveryMethod, fetchDeliveryAndPayments and
     * confirmCustomerInfo return.
     */
    @GET("api/bff/checkout/1.0.0/view")
    suspend fun loadCheckoutSummary(
        @Header("o2-session-id") sessionId: String,
        @Query("metroStep") metroStep: String
    ): Response<CheckoutSummaryResponse>

    @POST("api/bff/checkout/1.0.0/confirmCustomerType")
    suspend fun confirmCustomerType(
        @Header("o2-session-id") sessionId: String,
        @Body request: ConfirmCustomerTypeRequest
    ): Response<CheckoutSummaryResponse>

    /**
     * The body is the nested DeliveryMethod type of ConfirmDeliveryAndPaymentRequest, not the full
     * request that confirmDeliveryAndPayment sends.
     */
    @POST("api/bff/checkout/1.0.0/deliveryMethod")
    suspend fun confirmDeliveryMethod(
        @Header("o2-session-id") sessionId: String,
        @Body request: ConfirmDeliveryAndPaymentRequest.DeliveryMethod
    ): Response<CheckoutSummaryResponse>

    @GET("api/bff/checkout/1.0.0/deliveryAndPayments")
    suspend fun fetchDeliveryAndPayments(
        @Header("o2-session-id") sessionId: String,
        @Query("deliveryMethodTypeSkuId") deliveryMethodTypeSkuId: String?
    ): Response<CheckoutSummaryResponse>

    @POST("api/bff/checkout/1.0.0/confirmDeliveryAndPayment")
    suspend fun confirmDeliveryAndPayment(
        @Header("o2-session-id") sessionId: String,
        @Body request: ConfirmDeliveryAndPaymentRequest
    ): Response<Unit>

    /**
     * The POST still sends the EmptyRequest, serialized, as its body.
     */
    @POST("api/bff/checkout/1.0.0/confirmShoppingCart")
    suspend fun confirmShoppingCart(
        @Header("o2-session-id") sessionId: String,
        @Body request: EmptyRequest
    ): Response<Unit>

    @POST("api/bff/checkout/1.0.0/customer/entrepreneur")
    suspend fun saveEntrepreneurDetails(
        @Header("o2-session-id") sessionId: String,
        @Body request: SaveEntrepreneurDetailsRequest
    ): Response<Unit>

    @Multipart
    @POST("api/bff/checkout/1.0.0/attachments/upload")
    suspend fun uploadAttachment(
        @Header("o2-session-id") sessionId: String,
        @Part file: MultipartBody.Part,
        @Part tag: MultipartBody.Part
    ): Response<AttachmentUploadResponse>

    /**
     * Retrofit puts attachmentId into the path and URL-encodes it.
     */
    @DELETE("api/bff/checkout/1.0.0/attachments/{attachmentId}")
    suspend fun deleteAttachment(
        @Header("o2-session-id") sessionId: String,
        @Path("attachmentId") attachmentId: String
    ): Response<Unit>

    @POST("api/bff/checkout/1.0.0/confirmCustomerInfo")
    suspend fun confirmCustomerInfo(
        @Header("o2-session-id") sessionId: String,
        @Body request: ConfirmCustomerInfoRequest
    ): Response<CheckoutSummaryResponse>

    @POST("api/bff/checkout/1.0.0/confirmSummary")
    suspend fun confirmSummary(
        @Header("o2-session-id") sessionId: String,
        @Body request: ConfirmCheckoutSummaryRequest
    ): Response<ConfirmCheckoutSummaryResponse>

    /**
     * Sends no request body, only the session header.
     */
    @POST("api/bff/order-detail/1.0.0/confirmDigitalSignature")
    suspend fun confirmDigitalSignature(
        @Header("o2-session-id") sessionId: String
    ): Response<ConfirmDigitalSignatureResponse>

    @POST("api/bff/quoteWizard/1.0.0/task/complete")
    suspend fun completeTask(
        @Header("o2-session-id") sessionId: String,
        @Body request: CompleteTaskRequest
    ): Response<Unit>

    @POST("api/bff/quoteWizard/1.0.0/choose-buyout")
    suspend fun chooseBuyOut(
        @Header("o2-session-id") sessionId: String,
        @Body request: BuyOutsRequest
    ): Response<BuyOutsResponse>
}
