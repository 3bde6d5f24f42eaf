/*
 * Adds an accessor for TariffSelectionViewModelFactory to the onboarding-scoped component through
 * an Anvil contribution.
 */
package sk.o2.mojeo2.onboarding.tariffselection.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.onboarding.di.OnboardingScope

@ContributesTo(OnboardingScope::class)
interface TariffSelectionControllerComponent {
    val tariffSelectionViewModelFactory: TariffSelectionViewModelFactory
}
