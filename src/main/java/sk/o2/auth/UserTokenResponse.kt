/*
 * Models the token endpoint's JSON, where the token sits under jwt.userToken.
 */
package sk.o2.auth

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class UserTokenResponse(
    val jwt: Jwt,
) {
    @Serializable
    public data class Jwt(
        @SerialName("userToken")
        val token: String,
    )
}
