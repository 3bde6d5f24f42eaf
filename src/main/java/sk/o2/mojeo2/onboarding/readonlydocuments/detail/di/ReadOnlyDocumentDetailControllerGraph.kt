/*
 * Contributed to the onboarding scope, this graph exposes the factory holding the document detail
 * view model's dependencies.
 */
package sk.o2.mojeo2.onboarding.readonlydocuments.detail.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.onboarding.di.OnboardingScope

@ContributesTo(OnboardingScope::class)
interface ReadOnlyDocumentDetailControllerGraph {
    val readOnlyDocumentDetailViewModelFactory: ReadOnlyDocumentDetailViewModelFactory
}
