/*
 * Adds an accessor for DocumentCaptureViewModelFactory to the OnboardingScope graph;
 * DocumentCaptureController reads it in createViewModel.
 */
package sk.o2.mojeo2.onboarding.facereco.documentcapture

import sk.o2.onboarding.di.OnboardingScope

import dev.zacsweers.metro.ContributesTo
import sk.o2.facereco.documentcapture.di.DocumentCaptureViewModelFactory

@ContributesTo(OnboardingScope::class)
interface DocumentCaptureControllerGraph {
    val documentCaptureViewModelFactory: DocumentCaptureViewModelFactory
}
