/*
 * Confirms the onboarding email address in two steps that must run in order. verify exchanges a
 * token for an email verification token and stores it in onboarding state. verifyStatus later
 * reads that stored token and asks the repository for its status. On success it records the
 * status, logs an analytics event with the address, and advances onboarding; without a prior
 * verify it fails on the null token.
 */
package sk.o2.mojeo2.onboarding.flow.emailverification

import kotlinx.coroutines.flow.first
import sk.o2.mojeo2.onboarding.EmailVerificationStatus
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLoggerImpl
import sk.o2.mojeo2.onboarding.domain.EmailVerificationRepository
import sk.o2.mojeo2.onboarding.navigator.OnboardingNavigator

internal class EmailVerifier(
    private val onboardingStateRepository: OnboardingStateRepository,
    private val emailVerificationRepository: EmailVerificationRepository,
    private val analyticsLogger: OnboardingAnalyticsLoggerImpl,
    private val navigator: OnboardingNavigator,
) {
    suspend fun verify(token: String) {
        val emailVerificationToken = emailVerificationRepository.verifyEmail(token)
        onboardingStateRepository.setState { copy(emailVerificationToken = emailVerificationToken) }
    }

    suspend fun verifyStatus() {
        // Fails with IllegalStateException when the first state emitted is null.
        val state = onboardingStateRepository.state.first() ?: error("Onboarding state not available.")
        val token = checkNotNull(state.emailVerificationToken) { "Email verification token can't be null" }
        val email = state.contact?.email
        val verifyStatus = emailVerificationRepository.emailVerificationStatus(token.value)
        // Verified only when the confirmed address is the one currently in the onboarding contact.
        if (verifyStatus.status != EmailVerificationStatus.VERIFIED || verifyStatus.email != email) {
            // The exception carries the address the server reported, and the status is not saved
            // to state in this case.
            throw EmailNotVerifiedException(verifyStatus.email)
        }

        // Analytics and navigation run only after the verified status is stored, so the next step
        // sees it.
        onboardingStateRepository.setState { copy(emailVerificationStatus = verifyStatus.status) }
        analyticsLogger.trackEvent("dos_email_verification") {
            putString("email", verifyStatus.email)
        }
        navigator.goToNextStep()
    }
}
