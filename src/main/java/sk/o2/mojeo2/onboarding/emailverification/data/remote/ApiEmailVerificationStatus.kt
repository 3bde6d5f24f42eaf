package sk.o2.mojeo2.onboarding.emailverification.data.remote

import kotlinx.serialization.Serializable

/**
 * The status the email verification endpoint reports, by its JSON name.
 */
@Serializable
internal enum class ApiEmailVerificationStatus {
    VERIFIED,
    NOT_VERIFIED,
    BLANK_EMAIL,
    VERIFIED_INTERNALLY,
}
