/*
 * Retrofit API with a suspend GET to the relative path "version". It returns the raw Response so
 * callers can check the status.
 */
package sk.o2.version

import retrofit2.Response
import retrofit2.http.GET

interface VersionCheckApi {

    @GET("version")
    suspend fun getVersion(): Response<VersionResponse>
}
