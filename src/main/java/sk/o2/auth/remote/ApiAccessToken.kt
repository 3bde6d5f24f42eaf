/*
 * Serialized form of a lone access token under the access_token key.
 */
package sk.o2.auth.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class ApiAccessToken(
  @SerialName("access_token") val accessToken: String
)
