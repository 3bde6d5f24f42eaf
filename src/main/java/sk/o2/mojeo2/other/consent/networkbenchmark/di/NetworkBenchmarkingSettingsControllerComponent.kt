/*
 * Lets the SubscriberScope component, through Anvil's ContributesTo merge, expose the
 * NetworkBenchmarkingSettingsViewModelFactory from its graph.
 */
package sk.o2.mojeo2.other.consent.networkbenchmark.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface NetworkBenchmarkingSettingsControllerComponent {
    val networkBenchmarkingSettingsViewModelFactory: NetworkBenchmarkingSettingsViewModelFactory
}
