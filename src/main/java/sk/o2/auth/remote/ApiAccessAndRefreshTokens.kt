/*
 * Serialized form of an access and refresh token pair, using snake_case JSON keys.
 */
package sk.o2.auth.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class ApiAccessAndRefreshTokens(
  @SerialName("access_token") val accessToken: String,
  @SerialName("refresh_token") val refreshToken: String
)
