/*
 * Exposes the delivery methods view model factory as an entry of the onboarding-scoped dependency
 * graph.
 */
package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.methods.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.onboarding.di.OnboardingScope

@ContributesTo(OnboardingScope::class)
interface DeliveryMethodsControllerGraph {
    val deliveryMethodsViewModelFactory: DeliveryMethodsViewModelFactory
}
