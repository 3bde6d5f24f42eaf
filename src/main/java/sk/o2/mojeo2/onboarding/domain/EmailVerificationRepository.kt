/*
 * Contract for suspending calls that look up an email's verification status and request its
 * verification.
 */
package sk.o2.mojeo2.onboarding.domain

import sk.o2.mojeo2.onboarding.EmailVerificationToken

interface EmailVerificationRepository {

    suspend fun emailVerificationStatus(email: String): EmailVerification

    suspend fun verifyEmail(email: String): EmailVerificationToken

}
