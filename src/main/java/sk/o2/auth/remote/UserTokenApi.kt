/*
 * Retrofit endpoint that fetches the user JWT with a GET request.
 */
package sk.o2.auth.remote

import retrofit2.Response
import retrofit2.http.GET

interface UserTokenApi {
  @GET("api/jwt/user/1.0.0")
  suspend fun getUserToken(): Response<UserTokenResponse>
}
