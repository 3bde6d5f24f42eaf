/*
 * Retrofit calls for credit top-up: one form-encoded POST lists payment options for an amount and
 * number, and the other pays with a chosen option and recharge.
 */
package sk.o2.payment.credit

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

internal interface CreditPaymentApi {
    /**
     * Retrofit form-encodes the Double through its toString form, so an amount of 5 is sent as
     * 5.0.
     */
    @FormUrlEncoded
    @POST("api/topUpPaymentOptions/1.0.0")
    suspend fun fetchTopUpPaymentMethods(
        @Field("serviceProvider") serviceProvider: String,
        @Field("amount") amount: Double,
        @Field("topUpMSISDN") number: String
    ): Response<CreditPaymentMethodsResponse>

    /**
     * Retrofit leaves out a form field whose value is null, so the four nullable fields are sent
     * only when set.
     */
    @FormUrlEncoded
    @POST("api/topUpCreditPayment/1.0.0")
    suspend fun topUpCredit(
        @Field("serviceProvider") serviceProvider: String,
        @Field("paymentOptionId") paymentOptionId: Long,
        @Field("rechargeId") rechargeId: Long,
        @Field("rechargeHash") rechargeHash: String,
        @Field("consent") consent: String?,
        @Field("clientRequestUniqueId") clientRequestUniqueId: String?,
        @Field("paymentToken") paymentToken: String?,
        @Field("callbackMethod") callbackMethod: String?
    ): Response<TopUpPaymentResponse>
}
