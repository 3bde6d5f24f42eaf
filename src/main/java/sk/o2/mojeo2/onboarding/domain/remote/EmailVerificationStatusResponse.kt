/*
 * Describes the JSON body that reports an email address and its verification state, nested under
 * the emailVerification key, which Moshi reads and writes through the adapter classes for this
 * type and its nested class.
 */
package sk.o2.mojeo2.onboarding.domain.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmailVerificationStatusResponse(
    @Json(name = "emailVerification") val emailVerification: ApiEmailVerificationStatus,
) {
    @JsonClass(generateAdapter = true)
    data class ApiEmailVerificationStatus(
        @Json(name = "email") val email: String,
        @Json(name = "status") val status: VerificationStatus,
    )

    /**
     * Each constant matches the identical JSON string, so a status string other than these four
     * makes Moshi's enum adapter throw instead of yielding a value.
     */
    enum class VerificationStatus {
        @Json(name = "VERIFIED")
        VERIFIED,

        @Json(name = "NOT_VERIFIED")
        NOT_VERIFIED,

        @Json(name = "BLANK_EMAIL")
        BLANK_EMAIL,

        @Json(name = "VERIFIED_INTERNALLY")
        VERIFIED_INTERNALLY,
    }
}
