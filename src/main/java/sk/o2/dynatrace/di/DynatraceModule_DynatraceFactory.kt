/*
 * Dagger factory that supplies Dynatrace as a new RealDynatrace on each get(), while still holding
 * the EnvironmentConfig provider and calling it first.
 */
package sk.o2.dynatrace.di

import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import sk.o2.base.EnvironmentConfig
import sk.o2.dynatrace.Dynatrace
import sk.o2.dynatrace.RealDynatrace

public class DynatraceModule_DynatraceFactory(
  environmentConfigProvider: InstanceFactory<EnvironmentConfig>,
) : Factory<Dynatrace> {
  /**
   * The provider wraps an InstanceFactory, so calling it only returns the bound config object and
   * builds nothing.
   */
  @JvmField
  public val environmentConfigProvider: Provider<EnvironmentConfig> = environmentConfigProvider

  override fun get(): Dynatrace {
    // The config is resolved but not passed on; RealDynatrace takes no arguments.
    environmentConfigProvider.get()
    return RealDynatrace()
  }

  public companion object
}
