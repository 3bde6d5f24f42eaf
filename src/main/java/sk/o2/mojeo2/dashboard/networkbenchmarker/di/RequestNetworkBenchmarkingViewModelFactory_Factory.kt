/*
 * Declares the Dagger factory class that supplies RequestNetworkBenchmarkingViewModelFactory; its
 * companion object has no members.
 */
package sk.o2.mojeo2.dashboard.networkbenchmarker.di

import dagger.internal.Factory

public class RequestNetworkBenchmarkingViewModelFactory_Factory :
    Factory<RequestNetworkBenchmarkingViewModelFactory> {
  public override fun `get`(): RequestNetworkBenchmarkingViewModelFactory = TODO()

  public companion object {
  }
}
