/*
 * Retrofit interface whose startSession posts a StartSessionRequest body and returns the raw
 * Response, HTTP status included.
 */
package sk.o2.mojeo2.checkout.remote

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

internal interface CheckoutSessionApi {

    @POST("api/bff/session/1.0.0/start")
    suspend fun startSession(@Body data: StartSessionRequest): Response<StartSessionResponse>
}
