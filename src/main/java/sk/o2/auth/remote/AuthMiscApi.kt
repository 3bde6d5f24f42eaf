/*
 * Declares two Retrofit calls. One posts the install id and its digest as query parameters and
 * returns an InstallTokenResponse. The other deletes device subscribers and sends the caller's
 * full Authorization header value.
 */
package sk.o2.auth.remote

import retrofit2.Call
import retrofit2.http.DELETE
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

internal interface AuthMiscApi {

    @POST("api/jwt/installation/1.0.0")
    @Headers("Content-Type: application/json; charset=UTF-8")
    fun registerInstallation(
        @Query("iid") iid: String,
        @Query("iidDigest") iidDigest: String,
    ): Call<InstallTokenResponse>

    @DELETE("api/deviceSubscribers/1.0.0")
    fun deleteDeviceSubscribers(
        @Header("Authorization") authorization: String,
    ): Call<Unit>
}
