/*
 * Anvil adds this interface to the onboarding-scoped component, so that component exposes the view
 * model factory for the read-only document detail screen.
 */
package sk.o2.mojeo2.onboarding.readonlydocuments.detail.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.onboarding.di.OnboardingScope

@ContributesTo(scope = OnboardingScope::class)
interface ReadOnlyDocumentDetailControllerComponent {
    val readOnlyDocumentDetailViewModelFactory: ReadOnlyDocumentDetailViewModelFactory
}
