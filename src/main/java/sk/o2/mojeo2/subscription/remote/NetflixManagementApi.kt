/*
 * Retrofit endpoints that fetch a Netflix URL response, one to recover and one to register the
 * subscription.
 */
package sk.o2.mojeo2.subscription.remote

import retrofit2.Response
import retrofit2.http.GET

interface NetflixManagementApi {

    @GET("/api/subscription/netflix/recover/1.0.0")
    suspend fun recoverNetflix(): Response<NetflixUrlResponse>

    @GET("api/subscription/netflix/registration/1.0.0")
    suspend fun registerNetflix(): Response<NetflixUrlResponse>
}
