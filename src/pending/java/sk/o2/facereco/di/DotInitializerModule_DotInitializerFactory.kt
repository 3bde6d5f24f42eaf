/*
 * Builds a DotInitializerImpl from a Context and an EnvironmentConfig, each read from an instance
 * factory, plus a DotLicenceInfo that it constructs itself.
 */
package sk.o2.facereco.di

import android.content.Context
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import sk.o2.base.EnvironmentConfig
import sk.o2.facereco.DotInitializer
import sk.o2.facereco.DotInitializerImpl
import sk.o2.facereco.DotLicenceInfo
import sk.o2.mojeo2.di.AppImplModule_DotLicenceInfoFactory

public class DotInitializerModule_DotInitializerFactory(
  contextProvider: InstanceFactory<*>,
  // Not used: the licence info is created directly in get().
  dotLicenceInfo: AppImplModule_DotLicenceInfoFactory,
  configProvider: InstanceFactory<*>,
) : Factory<DotInitializer> {
  /**
   * The constructor's InstanceFactory arguments are stored as Provider<*>, so get() must cast what
   * they return.
   */
  public val contextProvider: Provider<*> = contextProvider
  public val configProvider: Provider<*> = configProvider

  /**
   * Each call creates a new initializer and a new DotLicenceInfo; a provider holding the wrong
   * type fails with ClassCastException.
   */
  public override fun `get`(): DotInitializer =
      DotInitializerImpl(contextProvider.get() as Context, DotLicenceInfo(),
      configProvider.get() as EnvironmentConfig)

  public companion object
}
