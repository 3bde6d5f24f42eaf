/*
 * Exposes to the onboarding graph the factory whose dependencies DocumentReviewController reads
 * when creating its view model.
 */
package sk.o2.mojeo2.onboarding.facereco.documentreview

import sk.o2.onboarding.di.OnboardingScope

import dev.zacsweers.metro.ContributesTo

import sk.o2.facereco.documentreview.di.DocumentReviewViewModelFactory

@ContributesTo(OnboardingScope::class)
interface DocumentReviewControllerGraph {
    val documentReviewViewModelFactory: DocumentReviewViewModelFactory
}
