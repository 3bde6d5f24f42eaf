/*
 * Exposes the country-selection view model factory as a graph accessor, which Metro contributes to
 * the onboarding-scoped dependency graph.
 */
package sk.o2.mojeo2.onboarding.documenttypeselection.country.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.onboarding.di.OnboardingScope

@ContributesTo(OnboardingScope::class)
public interface DocumentIssuingCountrySelectionControllerGraph {

  public val documentIssuingCountrySelectionViewModelFactory: DocumentIssuingCountrySelectionViewModelFactory
}
