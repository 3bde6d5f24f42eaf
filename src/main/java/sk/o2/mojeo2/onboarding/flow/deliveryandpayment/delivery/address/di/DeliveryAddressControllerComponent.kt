/*
 * Anvil merges this interface into the OnboardingScope component, so that component exposes a
 * DeliveryAddressViewModelFactory for building address view models.
 */
package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.address.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.onboarding.di.OnboardingScope

@ContributesTo(OnboardingScope::class)
interface DeliveryAddressControllerComponent {

  val deliveryAddressViewModelFactory: DeliveryAddressViewModelFactory
}
