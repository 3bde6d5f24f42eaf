package sk.o2.mojeo2.onboarding.emailverification

import sk.o2.mojeo2.onboarding.EmailVerificationStatus
import sk.o2.mojeo2.onboarding.OnboardingState

// Stores the new email address; the onboarding state is only changed when it already holds a contact.
internal fun SetEmailStateAction(byEmailWritingFlow: Boolean, emailAddress: String) = when (byEmailWritingFlow) {
    true -> { state: OnboardingState ->
        val contact = state.contact
        // Without a contact there is nowhere to store the address, so state comes back unchanged.
        if (contact != null) {
            state.copy(
                contact = contact.copy(
                    email = emailAddress
                ),
                emailVerificationStatus = EmailVerificationStatus.NOT_VERIFIED
            )
        } else {
            state
        }
    }

    else -> { state: EmailVerificationViewModel.State ->
        state.copy(email = emailAddress)
    }
}
