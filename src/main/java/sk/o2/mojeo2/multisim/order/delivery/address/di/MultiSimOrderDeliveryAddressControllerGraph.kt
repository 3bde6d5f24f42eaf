/*
 * Graph contributed to the subscriber scope that exposes the assisted view-model factory for the
 * delivery-address controller.
 */
package sk.o2.mojeo2.multisim.order.delivery.address.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
internal interface MultiSimOrderDeliveryAddressControllerGraph {
  val multiSimOrderDeliveryAddressViewModelFactory: MultiSimOrderDeliveryAddressViewModelFactory
}
