package sk.o2.mojeo2.onboarding.domain.remote

import sk.o2.bffapihelper.BffApiHelper
import sk.o2.bffapihelper.handleResponse

internal class EmailVerificationApiClientImpl(
    private val api: EmailVerificationApi,
    private val bffApiHelper: BffApiHelper
) : EmailVerificationApiClient {
    /**
     * Both calls pass the raw response to handleResponse along with bffApiHelper, and its result
     * is what the caller gets.
     */
    override suspend fun verifyEmail(email: String): EmailVerificationResponse {
        return handleResponse(api.requestEmailVerification(email), bffApiHelper)
    }

    override suspend fun emailVerificationStatus(token: String): EmailVerificationStatusResponse {
        return handleResponse(api.getEmailVerificationStatus(token), bffApiHelper)
    }
}
