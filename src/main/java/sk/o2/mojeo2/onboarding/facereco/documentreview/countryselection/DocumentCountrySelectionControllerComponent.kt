package sk.o2.mojeo2.onboarding.facereco.documentreview.countryselection

import dev.zacsweers.metro.ContributesTo
import sk.o2.onboarding.di.OnboardingScope

/**
 * Metro merges this interface into the OnboardingScope graph, which then exposes the view
 * model factory.
 */
@ContributesTo(OnboardingScope::class)
interface DocumentCountrySelectionControllerComponent {
    val documentCountrySelectionViewModelFactory: DocumentCountrySelectionViewModelFactory
}
