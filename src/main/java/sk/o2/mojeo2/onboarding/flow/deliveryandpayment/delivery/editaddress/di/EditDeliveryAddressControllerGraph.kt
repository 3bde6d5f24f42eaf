/*
 * Exposes the edit-delivery-address view-model factory to graphs in the onboarding scope.
 */
package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.editaddress.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.onboarding.di.OnboardingScope

@ContributesTo(OnboardingScope::class)
interface EditDeliveryAddressControllerGraph {
    val editDeliveryAddressViewModelFactory: EditDeliveryAddressViewModelFactory

}
