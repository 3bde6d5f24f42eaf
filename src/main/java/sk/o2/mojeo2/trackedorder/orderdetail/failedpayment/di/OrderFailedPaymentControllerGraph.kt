/*
 * Exposes the failed-payment view model factory from the app-scoped Metro graph, so controllers
 * can fetch it.
 */
package sk.o2.mojeo2.trackedorder.orderdetail.failedpayment.di

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesTo

@ContributesTo(AppScope::class)
interface OrderFailedPaymentControllerGraph {

    val orderFailedPaymentViewModelFactory: OrderFailedPaymentViewModelFactory
}
