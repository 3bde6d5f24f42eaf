/*
 * Backs the email verification client with the Retrofit API, passing each raw response through
 * unwrapBffResponse with the shared helper to yield the expected body type.
 */
package sk.o2.mojeo2.onboarding.domain.remote

import sk.o2.bffapihelper.BffApiHelper
import sk.o2.bffapihelper.unwrapBffResponse

internal class EmailVerificationApiClientImpl(
    private val api: EmailVerificationApi,
    private val bffApiHelper: BffApiHelper
) : EmailVerificationApiClient {
    override suspend fun verifyEmail(email: String): EmailVerificationResponse {
        return api.requestEmailVerification(email).unwrapBffResponse(bffApiHelper)
    }

    override suspend fun emailVerificationStatus(token: String): EmailVerificationStatusResponse {
        return api.getEmailVerificationStatus(token).unwrapBffResponse(bffApiHelper)
    }
}
