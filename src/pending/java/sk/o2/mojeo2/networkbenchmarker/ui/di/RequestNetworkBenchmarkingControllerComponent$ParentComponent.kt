/*
 * Adds to the ParentScope component an accessor for
 * RequestNetworkBenchmarkingControllerComponentFactory, so anything holding that component can
 * obtain the factory.
 */
package sk.o2.mojeo2.networkbenchmarker.ui.di

import com.squareup.anvil.annotations.ContributesTo
import networkbenchmarker.RequestNetworkBenchmarkingControllerComponentFactory
import scopes.ParentScope

@ContributesTo(ParentScope::class)
public interface `RequestNetworkBenchmarkingControllerComponent$ParentComponent` {
    public val requestNetworkBenchmarkingControllerComponentFactory: RequestNetworkBenchmarkingControllerComponentFactory
}
