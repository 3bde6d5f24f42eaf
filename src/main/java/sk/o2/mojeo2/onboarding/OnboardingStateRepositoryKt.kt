/*
 * Changes only the checkpoint of the onboarding state and copies every other field.
 */
package sk.o2.mojeo2.onboarding

internal suspend fun OnboardingStateRepository.setCheckpoint(
    checkpoint: OnboardingState.Checkpoint
) {
    setState { copy(checkpoint = checkpoint) }
}
