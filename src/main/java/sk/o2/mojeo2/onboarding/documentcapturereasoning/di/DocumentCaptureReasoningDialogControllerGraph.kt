/*
 * Exposes the document capture reasoning view model factory to the onboarding scope's graph
 * through Metro.
 */
package sk.o2.mojeo2.onboarding.documentcapturereasoning.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.onboarding.di.OnboardingScope

@ContributesTo(OnboardingScope::class)
interface DocumentCaptureReasoningDialogControllerGraph {
    val documentCaptureReasoningViewModelFactory: DocumentCaptureReasoningViewModelFactory
}
