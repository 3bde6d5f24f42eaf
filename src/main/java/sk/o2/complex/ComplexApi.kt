/*
 * Retrofit interface declaring the single GET call that fetches the subscriber complex.
 */
package sk.o2.complex

import retrofit2.Response
import retrofit2.http.GET

internal interface ComplexApi {
    @GET("api/subscriberComplex/2.0.0")
    suspend fun fetchComplex(): Response<ComplexResponse>
}
