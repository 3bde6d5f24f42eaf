/*
 * Exposes the country selection view model factory from the onboarding-scoped dependency graph to
 * the code that asks for it.
 */
package sk.o2.mojeo2.onboarding.facereco.documentreview.countryselection.di

import sk.o2.onboarding.di.OnboardingScope

import dev.zacsweers.metro.ContributesTo

/**
 * ContributesTo merges this interface into the OnboardingScope graph, so that graph provides the
 * factory.
 */
@ContributesTo(OnboardingScope::class)
interface CountrySelectionControllerGraph {
    val countrySelectionViewModelFactory: CountrySelectionViewModelFactory
}
