/*
 * Injected holder that collects the dispatcher provider and network benchmarker that a network
 * benchmarking settings view model needs, and exposes both as public properties.
 */
package sk.o2.mojeo2.other.consent.networkbenchmark.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.networkbenchmarker.NetworkBenchmarker

@Inject
class NetworkBenchmarkingSettingsViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val networkBenchmarker: NetworkBenchmarker,
)
