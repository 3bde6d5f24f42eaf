/*
 * Contributes an accessor for BuyOutViewModelFactory to the graph of the onboarding scope.
 */
package sk.o2.mojeo2.onboarding.flow.buyout.di

import sk.o2.onboarding.di.OnboardingScope

import dev.zacsweers.metro.ContributesTo

@ContributesTo(OnboardingScope::class)
interface BuyOutControllerGraph {

    val buyOutViewModelFactory: BuyOutViewModelFactory
}
