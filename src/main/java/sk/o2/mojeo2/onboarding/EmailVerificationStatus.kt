package sk.o2.mojeo2.onboarding

import kotlinx.serialization.Serializable

/**
 * The checkout's verdict on the contact email, as last fetched.
 */
@Serializable
enum class EmailVerificationStatus {
    VERIFIED,
    NOT_VERIFIED,
    BLANK_EMAIL,
    VERIFIED_INTERNALLY,
}
