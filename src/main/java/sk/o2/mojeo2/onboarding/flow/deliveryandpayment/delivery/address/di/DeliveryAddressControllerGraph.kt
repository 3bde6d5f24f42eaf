/*
 * Contributes the delivery address view model factory to the onboarding-scoped dependency graph,
 * so code with that graph can obtain it.
 */
package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.address.di

import sk.o2.onboarding.di.OnboardingScope

import dev.zacsweers.metro.ContributesTo

@ContributesTo(OnboardingScope::class)
interface DeliveryAddressControllerGraph {

  val deliveryAddressViewModelFactory: DeliveryAddressViewModelFactory
}
