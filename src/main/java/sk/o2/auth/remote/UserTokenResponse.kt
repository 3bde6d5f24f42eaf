/*
 * Declares the JSON shape {"jwt":{"userToken":...}}, with Moshi generating adapters for both
 * classes.
 */
package sk.o2.auth.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class UserTokenResponse(
    @Json(name = "jwt") public val jwt: Jwt
) {
  @JsonClass(generateAdapter = true)
  public data class Jwt(
      @Json(name = "userToken") public val token: String
  )
}
