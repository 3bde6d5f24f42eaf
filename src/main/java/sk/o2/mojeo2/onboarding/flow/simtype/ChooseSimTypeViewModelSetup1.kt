/*
 * Stores SIM_TYPE as the current onboarding checkpoint through the setCheckpoint extension on the
 * repository.
 */
package sk.o2.mojeo2.onboarding.flow.simtype

import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.onboarding.setCheckpoint

internal suspend fun ChooseSimTypeViewModel.setCheckpointSimType() {
    onboardingStateRepository.setCheckpoint(OnboardingState.Checkpoint.SIM_TYPE)
}
