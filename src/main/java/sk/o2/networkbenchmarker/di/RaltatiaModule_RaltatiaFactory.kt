package sk.o2.networkbenchmarker.di

import android.content.Context
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.base.EnvironmentConfig
import sk.o2.networkbenchmarker.raltatia.Raltatia
import sk.o2.networkbenchmarker.raltatia.RealRaltatia

public class RaltatiaModule_RaltatiaFactory(
  environmentConfigProvider: InstanceFactory<EnvironmentConfig>,
  public val dispatcherProvider: Provider<DispatcherProvider>,
  contextProvider: InstanceFactory<Context>,
) : Factory<Raltatia> {
  public val environmentConfigProvider: Provider<EnvironmentConfig> = environmentConfigProvider

  public val contextProvider: Provider<Context> = contextProvider

  public override fun `get`(): Raltatia {
    // The config is requested but not passed on.
    environmentConfigProvider.get()
    // Each call yields a new RealRaltatia bound to the injected context and dispatcher provider.
    return RealRaltatia(contextProvider.get(), dispatcherProvider.get())
  }

  public companion object
}
