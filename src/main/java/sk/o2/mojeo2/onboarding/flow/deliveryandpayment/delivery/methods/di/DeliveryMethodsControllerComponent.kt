/*
 * Anvil merges this interface into the OnboardingScope component, so that component exposes a
 * DeliveryMethodsViewModelFactory through this property.
 */
package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.methods.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.onboarding.di.OnboardingScope

@ContributesTo(OnboardingScope::class)
interface DeliveryMethodsControllerComponent {

  val deliveryMethodsViewModelFactory: DeliveryMethodsViewModelFactory
}
