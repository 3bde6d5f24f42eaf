/*
 * Adds to the subscriber-scoped dependency graph an accessor that hands out the network
 * benchmarking settings view model factory.
 */
package sk.o2.mojeo2.other.consent.networkbenchmark.di

import sk.o2.base.di.SubscriberScope

import dev.zacsweers.metro.ContributesTo

@ContributesTo(SubscriberScope::class)
interface NetworkBenchmarkingSettingsControllerGraph {
  val networkBenchmarkingSettingsViewModelFactory: NetworkBenchmarkingSettingsViewModelFactory
}
