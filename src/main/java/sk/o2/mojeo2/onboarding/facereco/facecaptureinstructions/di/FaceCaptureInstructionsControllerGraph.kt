/*
 * Exposes the face capture instructions view model factory from the onboarding-scoped dependency
 * graph, using Metro's contributed-interface mechanism.
 */
package sk.o2.mojeo2.onboarding.facereco.facecaptureinstructions.di

import sk.o2.onboarding.di.OnboardingScope

import dev.zacsweers.metro.ContributesTo

@ContributesTo(OnboardingScope::class)
public interface FaceCaptureInstructionsControllerGraph {

    public val faceCaptureInstructionsViewModelFactory: FaceCaptureInstructionsViewModelFactory
}
