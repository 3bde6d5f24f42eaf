package sk.o2.mojeo2.payment.result.evdera.di

import dev.zacsweers.metro.ContributesTo

/**
 * Metro merges this interface into a graph, exposing the factory to controllers.
 */
@ContributesTo
interface EvdeRaPaymentResultControllerGraph {

    val evdeRaPaymentResultViewModelFactory: EvdeRaPaymentResultViewModelFactory
}
