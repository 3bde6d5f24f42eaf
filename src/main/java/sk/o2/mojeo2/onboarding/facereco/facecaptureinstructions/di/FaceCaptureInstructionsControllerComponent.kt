/*
 * Contributes an accessor to the OnboardingScope component through which the face capture
 * instructions screen obtains its view model factory.
 */
package sk.o2.mojeo2.onboarding.facereco.facecaptureinstructions.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.onboarding.di.OnboardingScope

@ContributesTo(OnboardingScope::class)
interface FaceCaptureInstructionsControllerComponent {
    val faceCaptureInstructionsViewModelFactory: FaceCaptureInstructionsViewModelFactory
}
