/*
 * Submits an email for verification, or fetches its status by token, over the network.
 */
package sk.o2.mojeo2.onboarding.emailverification.data.remote

internal interface EmailVerificationApiClient {
    suspend fun verifyEmail(email: String): EmailVerificationResponse
    suspend fun emailVerificationStatus(token: String): EmailVerificationStatusResponse
}
