/*
 * Contributes to the subscriber-scope graph an accessor for the device-insurances view-model
 * factory.
 */
package sk.o2.mojeo2.velsario.ui.list.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface DeviceInsurancesControllerGraph {
    val deviceInsurancesViewModelFactory: DeviceInsurancesViewModelFactory
}
