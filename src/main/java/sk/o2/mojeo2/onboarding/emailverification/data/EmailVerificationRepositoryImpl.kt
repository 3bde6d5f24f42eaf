/*
 * Converts the API client's responses into domain types. Each call makes one client request and
 * maps its status through the nullable-receiver extension at the end of the file. One instance is
 * shared per onboarding scope.
 */
package sk.o2.mojeo2.onboarding.emailverification.data

import sk.o2.onboarding.di.OnboardingScope

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import sk.o2.mojeo2.onboarding.EmailVerificationStatus
import sk.o2.mojeo2.onboarding.EmailVerificationToken
import sk.o2.mojeo2.onboarding.emailverification.data.remote.ApiEmailVerificationStatus
import sk.o2.mojeo2.onboarding.emailverification.data.remote.EmailVerificationApiClient

@SingleIn(OnboardingScope::class)
@Inject
@ContributesBinding(OnboardingScope::class)
internal class EmailVerificationRepositoryImpl(private val apiClient: EmailVerificationApiClient) :
    EmailVerificationRepository {

    override suspend fun verifyEmail(email: String): EmailVerificationDetails {
        // The raw token string is wrapped in EmailVerificationToken, and the status is mapped so
        // that a missing value becomes NOT_VERIFIED.
        val verifyEmailResponse = apiClient.verifyEmail(email)
        return EmailVerificationDetails(
            token = EmailVerificationToken(verifyEmailResponse.token),
            status = verifyEmailResponse.status.toEmailVerificationStatus(),
        )
    }

    override suspend fun emailVerificationStatus(token: String): EmailVerification {
        // Only the nested emailVerification object is read, and its email is passed through
        // unchanged.
        return apiClient.emailVerificationStatus(token).emailVerification.let {
            EmailVerification(
                email = it.email,
                status = it.status.toEmailVerificationStatus(),
            )
        }
    }
}

/**
 * The receiver is nullable so a response without a status still maps to a value. The when has no
 * else, so a new API status needs its own branch here before this compiles.
 */
internal fun ApiEmailVerificationStatus?.toEmailVerificationStatus(): EmailVerificationStatus {
    return when (this) {
        // A missing status is treated the same as not verified.
        null -> EmailVerificationStatus.NOT_VERIFIED
        ApiEmailVerificationStatus.VERIFIED -> EmailVerificationStatus.VERIFIED
        ApiEmailVerificationStatus.NOT_VERIFIED -> EmailVerificationStatus.NOT_VERIFIED
        ApiEmailVerificationStatus.BLANK_EMAIL -> EmailVerificationStatus.BLANK_EMAIL
        ApiEmailVerificationStatus.VERIFIED_INTERNALLY -> EmailVerificationStatus.VERIFIED_INTERNALLY
    }
}
