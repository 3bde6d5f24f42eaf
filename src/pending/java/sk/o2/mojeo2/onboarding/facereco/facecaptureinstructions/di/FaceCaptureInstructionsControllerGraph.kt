package sk.o2.mojeo2.onboarding.facereco.facecaptureinstructions.di

import dev.zacsweers.metro.ContributesTo

/**
 * Contributed to OnboardingScope so the graph exposes this factory.
 */
@ContributesTo(OnboardingScope::class)
public interface FaceCaptureInstructionsControllerGraph {

    public val faceCaptureInstructionsViewModelFactory: FaceCaptureInstructionsViewModelFactory
}
