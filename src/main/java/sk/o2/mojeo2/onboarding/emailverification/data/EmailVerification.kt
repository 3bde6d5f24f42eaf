/*
 * Holds an email address together with its mapped verification status.
 */
package sk.o2.mojeo2.onboarding.emailverification.data

import sk.o2.mojeo2.onboarding.EmailVerificationStatus

internal data class EmailVerification(
    val email: String,
    val status: EmailVerificationStatus,
)
