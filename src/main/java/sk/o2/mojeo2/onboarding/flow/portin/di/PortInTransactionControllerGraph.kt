/*
 * Adds the port-in view model factory to the graph contributed to the onboarding scope.
 */
package sk.o2.mojeo2.onboarding.flow.portin.di

import sk.o2.onboarding.di.OnboardingScope

import dev.zacsweers.metro.ContributesTo

@ContributesTo(OnboardingScope::class)
interface PortInTransactionControllerGraph {
  val portInTransactionViewModelFactory: PortInTransactionViewModelFactory
}
