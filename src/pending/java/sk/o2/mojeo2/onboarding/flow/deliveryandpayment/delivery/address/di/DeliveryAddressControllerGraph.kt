package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.address.di

import dev.zacsweers.metro.ContributesTo

/**
 * Contributed to the DI graph so the factory below can be read from it.
 */
@ContributesTo
interface DeliveryAddressControllerGraph {

  val deliveryAddressViewModelFactory: DeliveryAddressViewModelFactory
}
