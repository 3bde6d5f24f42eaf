/*
 * Contributes this accessor to the OnboardingScope component so the reasoning dialog can get its
 * view model factory, whose type is imported from the documentcapturereasoning.di package rather
 * than this one.
 */
package sk.o2.mojeo2.onboarding.facereco.documentcaptureinstructions.reasoning.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.onboarding.di.OnboardingScope
import sk.o2.mojeo2.onboarding.documentcapturereasoning.di.DocumentCaptureReasoningViewModelFactory

@ContributesTo(OnboardingScope::class)
interface DocumentCaptureReasoningDialogControllerComponent {
    val documentCaptureReasoningViewModelFactory: DocumentCaptureReasoningViewModelFactory
}
