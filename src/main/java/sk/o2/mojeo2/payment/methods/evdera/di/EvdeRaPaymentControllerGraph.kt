package sk.o2.mojeo2.payment.methods.evdera.di

import sk.o2.base.di.SubscriberScope

import dev.zacsweers.metro.ContributesTo

/**
 * Makes the EvdeRa payment methods view model factory reachable from the dependency graph.
 */
@ContributesTo(SubscriberScope::class)
interface EvdeRaPaymentControllerGraph {
    val evdeRaPaymentMethodsViewModelFactory: EvdeRaPaymentMethodsViewModelFactory
}
