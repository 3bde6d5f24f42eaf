/*
 * Replaces the email in the stored onboarding contact and keeps its msisdn, using the repository's
 * setState transform.
 */
package sk.o2.mojeo2.onboarding.flow.emailverification

import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.onboarding.OnboardingStateRepository

class EmailUpdater(private val onboardingStateRepository: OnboardingStateRepository) {
    suspend fun update(emailAddress: String) {
        onboardingStateRepository.setState {
            val oldContact = contact
            // If there is no contact yet, the state is returned unchanged, so the email is not
            // stored.
            if (oldContact != null) {
                copy(
                    contact = OnboardingState.Contact(
                        msisdn = oldContact.msisdn,
                        email = emailAddress
                    )
                )
            } else {
                this
            }
        }
    }
}
