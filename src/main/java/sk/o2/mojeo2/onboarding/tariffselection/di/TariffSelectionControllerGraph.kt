/*
 * Exposes the tariff selection view model factory from the onboarding scope graph it contributes
 * to.
 */
package sk.o2.mojeo2.onboarding.tariffselection.di

import sk.o2.onboarding.di.OnboardingScope

import dev.zacsweers.metro.ContributesTo

@ContributesTo(OnboardingScope::class)
interface TariffSelectionControllerGraph {
    val tariffSelectionViewModelFactory: TariffSelectionViewModelFactory
}
