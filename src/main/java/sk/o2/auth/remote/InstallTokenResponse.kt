/*
 * Models a serialized reply whose nested jwt object holds the token under the userToken key.
 */
package sk.o2.auth.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InstallTokenResponse(
    val jwt: Jwt,
) {
    @Serializable
    data class Jwt(
        @SerialName("userToken") val token: String,
    )
}
