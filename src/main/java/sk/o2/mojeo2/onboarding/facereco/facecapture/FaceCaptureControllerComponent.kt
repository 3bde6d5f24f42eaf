/*
 * Anvil merges this interface into the OnboardingScope component, so the face capture screen can
 * read its view model factory there.
 */
package sk.o2.mojeo2.onboarding.facereco.facecapture

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.facereco.facecapture.di.FaceCaptureViewModelFactory
import sk.o2.onboarding.di.OnboardingScope

@ContributesTo(OnboardingScope::class)
interface FaceCaptureControllerComponent {
    val faceCaptureViewModelFactory: FaceCaptureViewModelFactory
}
