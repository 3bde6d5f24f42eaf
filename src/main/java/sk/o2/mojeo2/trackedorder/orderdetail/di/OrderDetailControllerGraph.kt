/*
 * Exposes the order detail view-model factory from the app-scoped dependency graph.
 */
package sk.o2.mojeo2.trackedorder.orderdetail.di

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesTo

@ContributesTo(AppScope::class)
interface OrderDetailControllerGraph {
    val orderDetailViewModelFactory: OrderDetailViewModelFactory
}
