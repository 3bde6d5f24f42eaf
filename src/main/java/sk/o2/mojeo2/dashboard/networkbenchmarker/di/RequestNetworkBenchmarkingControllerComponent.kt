/*
 * Adds a RequestNetworkBenchmarkingViewModelFactory accessor to the SubscriberScope component, so
 * holders of that component can reach the factory.
 */
package sk.o2.mojeo2.dashboard.networkbenchmarker.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
public interface RequestNetworkBenchmarkingControllerComponent {
  public val requestNetworkBenchmarkingViewModelFactory:
      RequestNetworkBenchmarkingViewModelFactory
}
