/*
 * Maps the JSON keys login, otp and otpValidTo onto a login, a one-time password and its expiry;
 * each may be null.
 */
package sk.o2.complex.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApiSsoAccount(
    @SerialName("login") val login: String?,
    @SerialName("otp") val oneTimePassword: String?,
    @SerialName("otpValidTo") val passwordValidTo: String?,
)
