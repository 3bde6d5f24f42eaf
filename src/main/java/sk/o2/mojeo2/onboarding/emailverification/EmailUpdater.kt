package sk.o2.mojeo2.onboarding.emailverification

import dev.zacsweers.metro.Inject
import sk.o2.mojeo2.onboarding.EmailVerificationStatus
import sk.o2.mojeo2.onboarding.OnboardingStateRepository

/**
 * Writes a changed contact email into the onboarding state.
 */
@Inject
public class EmailUpdater(
    private val onboardingStateRepository: OnboardingStateRepository
) {
    /**
     * The new address is not verified yet. Without a contact there is nowhere to store it, so the
     * state stays unchanged.
     */
    suspend fun updateEmail(email: String) {
        onboardingStateRepository.setState {
            val contact = contact ?: return@setState this
            copy(
                contact = contact.copy(email = email),
                emailVerificationStatus = EmailVerificationStatus.NOT_VERIFIED,
            )
        }
    }
}
