/*
 * Anvil contributes this interface to the onboarding-scoped component, so that component exposes
 * the view model factory for the read-only documents list.
 */
package sk.o2.mojeo2.onboarding.readonlydocuments.list.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.onboarding.di.OnboardingScope

@ContributesTo(scope = OnboardingScope::class)
interface ReadOnlyDocumentsControllerComponent {
    val readOnlyDocumentsViewModelFactory: ReadOnlyDocumentsViewModelFactory
}
