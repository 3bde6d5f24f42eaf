/*
 * Exposes ComfortPayViewModelFactory from the component that Anvil merges for SubscriberScope.
 */
package sk.o2.mojeo2.registeredcard.comfortpay.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface ComfortPayControllerComponent {
    val comfortPayViewModelFactory: ComfortPayViewModelFactory
}
