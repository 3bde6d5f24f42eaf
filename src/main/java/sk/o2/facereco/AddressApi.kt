/*
 * Declares one suspend GET for address data; Retrofit omits q2 from the query string when it is
 * null.
 */
package sk.o2.facereco

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit interface for address lookups.
 */
interface AddressApi {

    @GET("api/addressData/1.0.0")
    suspend fun searchAddress(
        @Query("type")
        type: String,
        @Query("q")
        q: String,
        @Query("q2")
        q2: String?,
        @Query("json")
        json: Boolean,
    ): Response<List<AddressData>>
}
