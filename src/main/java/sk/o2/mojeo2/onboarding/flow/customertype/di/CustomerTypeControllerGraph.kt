/*
 * Adds to the onboarding-scoped graph a property that returns the customer type view model
 * factory.
 */
package sk.o2.mojeo2.onboarding.flow.customertype.di

import sk.o2.onboarding.di.OnboardingScope

import dev.zacsweers.metro.ContributesTo

@ContributesTo(OnboardingScope::class)
interface CustomerTypeControllerGraph {
    val customerTypeViewModelFactory: CustomerTypeViewModelFactory
}
