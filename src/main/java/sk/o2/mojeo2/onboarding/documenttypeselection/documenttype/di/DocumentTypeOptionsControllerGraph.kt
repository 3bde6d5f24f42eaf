/*
 * Exposes the onboarding-scoped document type options view model factory so controllers can fetch
 * it.
 */
package sk.o2.mojeo2.onboarding.documenttypeselection.documenttype.di

import sk.o2.onboarding.di.OnboardingScope

import dev.zacsweers.metro.ContributesTo

@ContributesTo(OnboardingScope::class)
public interface DocumentTypeOptionsControllerGraph {
    public val documentTypeOptionsViewModelFactory: DocumentTypeOptionsViewModelFactory
}
