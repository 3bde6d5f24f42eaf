/*
 * Anvil merges this interface into the OnboardingScope component, so the document review screen
 * can fetch its view model factory from that component.
 */
package sk.o2.mojeo2.onboarding.facereco.documentreview

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.facereco.documentreview.di.DocumentReviewViewModelFactory
import sk.o2.onboarding.di.OnboardingScope

@ContributesTo(OnboardingScope::class)
interface DocumentReviewControllerComponent {
    val documentReviewViewModelFactory: DocumentReviewViewModelFactory
}
