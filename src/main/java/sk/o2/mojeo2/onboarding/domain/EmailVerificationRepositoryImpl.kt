/*
 * Implements EmailVerificationRepository on top of EmailVerificationApiClient, turning the
 * client's response types into domain values. Status lookups translate the response's verification
 * enum onto EmailVerificationStatus, and verification requests wrap the returned token in an
 * EmailVerificationToken. Neither method caches results; each call goes to the client.
 */
package sk.o2.mojeo2.onboarding.domain

import sk.o2.mojeo2.onboarding.EmailVerificationStatus
import sk.o2.mojeo2.onboarding.EmailVerificationToken
import sk.o2.mojeo2.onboarding.domain.remote.EmailVerificationApiClient
import sk.o2.mojeo2.onboarding.domain.remote.EmailVerificationApiClientImpl
import sk.o2.mojeo2.onboarding.domain.remote.EmailVerificationStatusResponse

internal class EmailVerificationRepositoryImpl(emailVerificationApiClient: EmailVerificationApiClientImpl) :
    EmailVerificationRepository {
    /**
     * Constructed from the concrete client but used only through its interface.
     */
    private val apiClient: EmailVerificationApiClient = emailVerificationApiClient

    override suspend fun emailVerificationStatus(email: String): EmailVerification {
        val response = apiClient.emailVerificationStatus(email)
        // The when is exhaustive over the enum plus null, so adding a response status makes this
        // fail to compile until it is mapped.
        val verificationStatus = when (response.emailVerification.status) {
            EmailVerificationStatusResponse.VerificationStatus.VERIFIED -> EmailVerificationStatus.VERIFIED
            EmailVerificationStatusResponse.VerificationStatus.NOT_VERIFIED -> EmailVerificationStatus.NOT_VERIFIED
            EmailVerificationStatusResponse.VerificationStatus.BLANK_EMAIL -> EmailVerificationStatus.BLANK_EMAIL
            EmailVerificationStatusResponse.VerificationStatus.VERIFIED_INTERNALLY -> EmailVerificationStatus.VERIFIED_INTERNALLY
            // a missing status counts as not verified
            null -> EmailVerificationStatus.NOT_VERIFIED
        }
        // The email is taken from the response, not from the argument, so it reflects what the
        // server returned.
        return EmailVerification(response.emailVerification.email, verificationStatus)
    }

    override suspend fun verifyEmail(email: String): EmailVerificationToken {
        val response = apiClient.verifyEmail(email)
        return EmailVerificationToken(response.token)
    }

}
