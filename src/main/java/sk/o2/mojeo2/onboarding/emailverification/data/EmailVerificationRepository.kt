/*
 * Requests verification for an email, or reads its status back by token.
 */
package sk.o2.mojeo2.onboarding.emailverification.data

internal interface EmailVerificationRepository {
    suspend fun verifyEmail(email: String): EmailVerificationDetails
    suspend fun emailVerificationStatus(token: String): EmailVerification
}
