/*
 * Declares a Dagger Factory typed to NetworkBenchmarkingSettingsViewModelFactory, the type the
 * network benchmarking component exposes, with an empty companion object.
 */
package sk.o2.mojeo2.other.consent.networkbenchmark.di

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory

@StabilityInferred(parameters = 0)
public class NetworkBenchmarkingSettingsViewModelFactory_Factory :
    Factory<NetworkBenchmarkingSettingsViewModelFactory> {
    override fun `get`(): NetworkBenchmarkingSettingsViewModelFactory =
        throw NullPointerException()

    public companion object
}
