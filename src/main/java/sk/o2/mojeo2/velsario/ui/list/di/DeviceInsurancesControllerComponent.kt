/*
 * Anvil adds this getter for DeviceInsurancesViewModelFactory to the component merging
 * SubscriberScope, where Dagger supplies its implementation.
 */
package sk.o2.mojeo2.velsario.ui.list.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.SubscriberScope

/**
 * Component for [DeviceInsurancesController].
 */
@ContributesTo(scope = SubscriberScope::class)
interface DeviceInsurancesControllerComponent {
    
    val deviceInsurancesViewModelFactory: DeviceInsurancesViewModelFactory
}
