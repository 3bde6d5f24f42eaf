/*
 * Exposes the read-only documents view model factory through a Metro graph contributed to the
 * onboarding scope.
 */
package sk.o2.mojeo2.onboarding.readonlydocuments.list.di

import sk.o2.onboarding.di.OnboardingScope

import dev.zacsweers.metro.ContributesTo

@ContributesTo(OnboardingScope::class)
public interface ReadOnlyDocumentsControllerGraph {
    public val readOnlyDocumentsViewModelFactory: ReadOnlyDocumentsViewModelFactory
}
