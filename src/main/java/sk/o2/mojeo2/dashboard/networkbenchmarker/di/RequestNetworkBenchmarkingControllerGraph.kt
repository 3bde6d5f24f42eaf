/*
 * Exposes the network benchmarking view model factory from the subscriber-scoped graph to the
 * request controller.
 */
package sk.o2.mojeo2.dashboard.networkbenchmarker.di

import dev.zacsweers.metro.ContributesTo

import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface RequestNetworkBenchmarkingControllerGraph {
    val requestNetworkBenchmarkingViewModelFactory: RequestNetworkBenchmarkingViewModelFactory
}
