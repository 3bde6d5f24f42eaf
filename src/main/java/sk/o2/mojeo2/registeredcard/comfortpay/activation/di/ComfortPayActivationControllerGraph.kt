/*
 * Exposes the ComfortPay activation view-model factory from the subscriber-scoped graph, so
 * controllers can obtain it.
 */
package sk.o2.mojeo2.registeredcard.comfortpay.activation.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface ComfortPayActivationControllerGraph {
    val comfortPayActivationViewModelFactory: ComfortPayActivationViewModelFactory
}
