/*
 * Pairs the token returned when verification is requested with the mapped status.
 */
package sk.o2.mojeo2.onboarding.emailverification.data

import sk.o2.mojeo2.onboarding.EmailVerificationStatus
import sk.o2.mojeo2.onboarding.EmailVerificationToken

internal data class EmailVerificationDetails(
    val token: EmailVerificationToken,
    val status: EmailVerificationStatus,
)
