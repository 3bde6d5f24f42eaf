/*
 * Contributes the Raltatia binding to the NetworkBenchmarkerScope graph, building a RealRaltatia
 * from the injected Context and DispatcherProvider.
 */
package sk.o2.networkbenchmarker.di

import android.content.Context
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.Provides
import dev.zacsweers.metro.SingleIn
import sk.o2.base.EnvironmentConfig
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.networkbenchmarker.raltatia.Raltatia
import sk.o2.networkbenchmarker.raltatia.RealRaltatia

/**
 * Metro merges this container into NetworkBenchmarkerScope, and the provider returns the interface
 * type, so injection sites depend only on Raltatia.
 */
@BindingContainer
@ContributesTo(NetworkBenchmarkerScope::class)
object RaltatiaBinding {

  /**
   * Single instance per NetworkBenchmarkerScope, so every activate and deactivate call reaches the
   * same RealRaltatia.
   */
  @Provides
  @SingleIn(NetworkBenchmarkerScope::class)
  fun Raltatia(
    context: Context,
    dispatcherProvider: DispatcherProvider,
    environmentConfig: EnvironmentConfig,
  ): Raltatia = RealRaltatia(context, dispatcherProvider)

}
