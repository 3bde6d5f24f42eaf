/*
 * Builds a DynatraceCookieGenerator from the Dynatrace module's factory and an EnvironmentConfig.
 */
package sk.o2.auth.remote

import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import sk.o2.base.EnvironmentConfig
import sk.o2.dynatrace.di.DynatraceModule_DynatraceFactory

internal class DynatraceCookieGenerator_Factory(
  @JvmField public val dynatraceModuleFactory: DynatraceModule_DynatraceFactory,
  environmentConfigProvider: InstanceFactory<EnvironmentConfig>,
) : Factory<DynatraceCookieGenerator> {
  @JvmField
  public val environmentConfigProvider: Provider<EnvironmentConfig> = environmentConfigProvider

  /**
   * Both sources are read on every call, and a new generator is constructed each time. The
   * EnvironmentConfig comes from an InstanceFactory, which returns the instance it wraps.
   */
  override public fun `get`(): DynatraceCookieGenerator =
      DynatraceCookieGenerator(dynatraceModuleFactory.get(), environmentConfigProvider.get())

  public companion object
}
