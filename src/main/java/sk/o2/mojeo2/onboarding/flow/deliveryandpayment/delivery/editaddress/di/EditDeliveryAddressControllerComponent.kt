/*
 * Anvil merges this interface into the OnboardingScope component, which then exposes an
 * EditDeliveryAddressViewModelFactory to callers through this property.
 */
package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.editaddress.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.onboarding.di.OnboardingScope

@ContributesTo(OnboardingScope::class)
interface EditDeliveryAddressControllerComponent {

  val editDeliveryAddressViewModelFactory: EditDeliveryAddressViewModelFactory
}
