/*
 * Contributes the face capture view model factory to the onboarding graph so FaceCaptureController
 * can reach it through parentGraphClass.
 */
package sk.o2.mojeo2.onboarding.facereco.facecapture

import sk.o2.onboarding.di.OnboardingScope

import dev.zacsweers.metro.ContributesTo
import sk.o2.facereco.facecapture.di.FaceCaptureViewModelFactory

@ContributesTo(OnboardingScope::class)
interface FaceCaptureControllerGraph {
    val faceCaptureViewModelFactory: FaceCaptureViewModelFactory
}
