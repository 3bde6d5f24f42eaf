package sk.o2.mojeo2.onboarding.facereco.documentreview.countryselection

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.onboarding.di.OnboardingScope

/**
 * Anvil merges this interface into the OnboardingScope component, which then exposes the view
 * model factory.
 */
@ContributesTo(OnboardingScope::class)
interface DocumentCountrySelectionControllerComponent {
    val documentCountrySelectionViewModelFactory: DocumentCountrySelectionViewModelFactory
}
