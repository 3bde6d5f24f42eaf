/*
 * Adds to the subscriber-scoped graph an accessor that returns the EvdeRa payment-result view
 * model factory.
 */
package sk.o2.mojeo2.payment.result.evdera.di

import sk.o2.base.di.SubscriberScope

import dev.zacsweers.metro.ContributesTo

@ContributesTo(SubscriberScope::class)
interface EvdeRaPaymentResultControllerGraph {

    val evdeRaPaymentResultViewModelFactory: EvdeRaPaymentResultViewModelFactory
}
