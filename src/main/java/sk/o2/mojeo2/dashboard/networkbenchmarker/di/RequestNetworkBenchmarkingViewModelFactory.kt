/*
 * Injected holder of the concrete dispatcher provider and the network benchmarker, whose public
 * fields the request controller reads when it constructs its view model.
 */
package sk.o2.mojeo2.dashboard.networkbenchmarker.di

import dev.zacsweers.metro.Inject

import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.networkbenchmarker.NetworkBenchmarker

@Inject
class RequestNetworkBenchmarkingViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val networkBenchmarker: NetworkBenchmarker,
)
