/*
 * Serializable body of the validation call, exposing "validatePromoStatus" as the verification
 * status.
 */
package sk.o2.promocodes.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class VerifyPromoCodeResponse(
    @SerialName("validatePromoStatus") val verificationStatus: ApiPromoCodeVerificationStatus
)
