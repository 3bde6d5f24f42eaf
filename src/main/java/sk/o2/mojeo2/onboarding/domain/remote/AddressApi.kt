/*
 * Declares a Retrofit GET call for address lookup: the session id travels as a header, while type,
 * query and json go as URL query parameters.
 */
package sk.o2.mojeo2.onboarding.domain.remote

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

internal interface AddressApi {

    @GET("api/addressData/1.0.0")
    suspend fun fetchAddressData(
        @Header("o2-session-id") sessionId: String,
        @Query("type") type: String,
        @Query("q") query: String,
        @Query("json") json: String
    ): Response<List<ApiAddressData>>
}
