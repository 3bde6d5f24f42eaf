/*
 * Contributes an accessor to the OnboardingScope component that exposes the country selection view
 * model factory to its screen.
 */
package sk.o2.mojeo2.onboarding.facereco.documentreview.countryselection.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.onboarding.di.OnboardingScope

@ContributesTo(OnboardingScope::class)
interface CountrySelectionControllerComponent {
    val countrySelectionViewModelFactory: CountrySelectionViewModelFactory
}
