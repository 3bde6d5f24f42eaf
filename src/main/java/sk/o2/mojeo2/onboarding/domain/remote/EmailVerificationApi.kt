/*
 * Declares two Retrofit calls on one verification path: a form POST asks for an address to be
 * verified, and a GET reads the verification status for a token.
 */
package sk.o2.mojeo2.onboarding.domain.remote

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

internal interface EmailVerificationApi {

    @FormUrlEncoded
    @POST("api/onboarding/emailVerification/1.0.0")
    suspend fun requestEmailVerification(
        @Field("email") email: String
    ): Response<EmailVerificationResponse>

    @GET("api/onboarding/emailVerification/1.0.0")
    suspend fun getEmailVerificationStatus(
        @Query("token") token: String
    ): Response<EmailVerificationStatusResponse>
}
