/*
 * Mirrors whether the onboarding email is verified into the view state's emailVerified flag.
 */
package sk.o2.mojeo2.onboarding.flow.simtype

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import sk.o2.mojeo2.onboarding.EmailVerificationStatus
import sk.o2.mojeo2.onboarding.OnboardingState

internal suspend fun ChooseSimTypeViewModel.collectEmailVerification(
    onboardingStates: Flow<OnboardingState?>,
) {
    // A null state counts as unverified. The view state is updated only when the flag actually
    // changes.
    onboardingStates.map { it?.emailVerificationStatus == EmailVerificationStatus.VERIFIED }.distinctUntilChanged().collect { emailVerified ->
        updateState {
            copy(emailVerified = emailVerified)
        }
    }
}
