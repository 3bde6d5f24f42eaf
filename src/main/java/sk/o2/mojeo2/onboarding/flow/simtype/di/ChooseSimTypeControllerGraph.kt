/*
 * Exposes the SIM type view model factory to the onboarding scope graph.
 */
package sk.o2.mojeo2.onboarding.flow.simtype.di

import sk.o2.onboarding.di.OnboardingScope

import dev.zacsweers.metro.ContributesTo

@ContributesTo(OnboardingScope::class)
interface ChooseSimTypeControllerGraph {
    val chooseSimTypeViewModelFactory: ChooseSimTypeViewModelFactory
}
