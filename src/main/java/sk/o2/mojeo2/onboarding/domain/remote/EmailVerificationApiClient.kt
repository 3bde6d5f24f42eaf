/*
 * Exposes the two email verification calls as suspend methods that return response bodies.
 */
package sk.o2.mojeo2.onboarding.domain.remote

interface EmailVerificationApiClient {
    suspend fun verifyEmail(email: String): EmailVerificationResponse
    suspend fun emailVerificationStatus(token: String): EmailVerificationStatusResponse
}
