/*
 * Anvil merges this interface into the OnboardingScope component, so the document capture
 * instructions screen can obtain its view model factory through this property.
 */
package sk.o2.mojeo2.onboarding.facereco.documentcaptureinstructions.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.onboarding.di.OnboardingScope

@ContributesTo(OnboardingScope::class)
interface DocumentCaptureInstructionsControllerComponent {
    val documentCaptureInstructionsViewModelFactory: DocumentCaptureInstructionsViewModelFactory
}
