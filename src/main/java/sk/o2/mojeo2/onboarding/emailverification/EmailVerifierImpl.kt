/*
 * Checks onboarding email verification using the stored onboarding state and a remote verification
 * repository. sendVerificationEmail requests a verification and stores the returned token and
 * status. checkEmailVerified and the send path both use isEmailVerified, which trusts a stored
 * VERIFIED status and otherwise asks the repository by token, then saves and logs a confirmed
 * result. Outcomes are reported by exceptions.
 */
package sk.o2.mojeo2.onboarding.emailverification

import sk.o2.onboarding.di.OnboardingScope

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.flow.first
import sk.o2.mojeo2.onboarding.EmailVerificationStatus
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.analytics.EcommerceEvent
import sk.o2.mojeo2.onboarding.analytics.OnboardingEcommerceLogger
import sk.o2.mojeo2.onboarding.domain.EmailVerifier
import sk.o2.mojeo2.onboarding.emailverification.data.EmailVerificationRepository

@ContributesBinding(OnboardingScope::class)
@SingleIn(OnboardingScope::class)
@Inject
internal class EmailVerifierImpl(
    private val onboardingStateRepository: OnboardingStateRepository,
    private val emailVerificationRepository: EmailVerificationRepository,
    private val ecommerceLogger: OnboardingEcommerceLogger,
) : EmailVerifier {

    override suspend fun sendVerificationEmail(email: String) {
        val onboardingState = onboardingStateRepository.state.first()
        // A resend is refused only when a token exists and verification is confirmed; the token
        // check must come first because isEmailVerified fails when the token is null.
        if (onboardingState?.emailVerificationToken != null && isEmailVerified()) {
            throw EmailAlreadyVerifiedException(email)
        }
        val emailVerification = emailVerificationRepository.verifyEmail(email)
        // Overwrites any earlier token and status, so later checks query the newest verification.
        onboardingStateRepository.setState {
            copy(
                emailVerificationToken = emailVerification.token,
                emailVerificationStatus = emailVerification.status
            )
        }
    }

    override suspend fun checkEmailVerified() {
        if (isEmailVerified()) return

        val state = onboardingStateRepository.state.first()
        // If the contact email is missing, an IllegalStateException is thrown instead.
        throw EmailNotVerifiedException(email = state?.contact?.email ?: error("Missing email in Onboarding state"))
    }

    private suspend fun isEmailVerified(): Boolean {
        val onboardingState = onboardingStateRepository.state.first() ?: error("Onboarding state not available.")
        val emailVerificationToken = onboardingState.emailVerificationToken
            ?: error("Email verification token can't be null")
        val stateEmail = onboardingState.contact?.email
        // A stored VERIFIED status returns without a remote call, but the token must still be
        // present.
        if (onboardingState.emailVerificationStatus == EmailVerificationStatus.VERIFIED) {
            return true
        }
        val emailVerificationStatus = emailVerificationRepository.emailVerificationStatus(emailVerificationToken.value)
        // The remote email must equal the contact email: a VERIFIED status for a different address
        // yields false and nothing is saved.
        return if (emailVerificationStatus.status == EmailVerificationStatus.VERIFIED && emailVerificationStatus.email == stateEmail) {
            onboardingStateRepository.setState { copy(emailVerificationStatus = emailVerificationStatus.status) }
            ecommerceLogger.log(EcommerceEvent.EmailVerification(emailVerificationStatus.email))
            true
        } else {
            false
        }
    }
}
