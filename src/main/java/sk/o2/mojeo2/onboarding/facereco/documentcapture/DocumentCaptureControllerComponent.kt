/*
 * Anvil adds this interface to the OnboardingScope component, so code holding that component can
 * read the document capture view model factory through this property.
 */
package sk.o2.mojeo2.onboarding.facereco.documentcapture

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.facereco.documentcapture.di.DocumentCaptureViewModelFactory
import sk.o2.onboarding.di.OnboardingScope

@ContributesTo(OnboardingScope::class)
interface DocumentCaptureControllerComponent {
    val documentCaptureViewModelFactory: DocumentCaptureViewModelFactory
}
