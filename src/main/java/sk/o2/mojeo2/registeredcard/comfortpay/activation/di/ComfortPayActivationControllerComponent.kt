/*
 * Lets code in the SubscriberScope graph fetch ComfortPayActivationViewModelFactory, with Anvil
 * merging this interface into that graph's component.
 */
package sk.o2.mojeo2.registeredcard.comfortpay.activation.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface ComfortPayActivationControllerComponent {
    val comfortPayActivationViewModelFactory: ComfortPayActivationViewModelFactory
}
