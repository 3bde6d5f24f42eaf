/*
 * Supplies CoilInitializer by delegating to CoilModule.coilInitializer with the application
 * Context, the OkHttpClient and the whole Set<CoilComponent>. This factory keeps no instance of
 * its own, so every get builds a new ImageLoader and a new disk cache setup.
 */
package sk.o2.coil.di

import android.content.Context
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import dagger.internal.SetFactory
import okhttp3.OkHttpClient
import sk.o2.coil.CoilComponent
import sk.o2.coil.CoilInitializer

public class CoilModule_CoilInitializerFactory(
  private val applicationProvider: InstanceFactory<Context>,
  private val okHttpClientProvider: Provider<OkHttpClient>,
  private val enabledCoilComponentsProvider: SetFactory<CoilComponent>,
) : Factory<CoilInitializer> {
  /**
   * The set is read when get runs, so it holds every CoilComponent contributed at that point,
   * including DummyEntry.
   */
  public override fun `get`(): CoilInitializer = coilInitializer(
    application = applicationProvider.get(),
    okHttpClient = okHttpClientProvider.get(),
    enabledCoilComponents = enabledCoilComponentsProvider.get(),
  )

  public companion object {
    @JvmStatic
    public fun coilInitializer(
      application: Context,
      okHttpClient: OkHttpClient,
      enabledCoilComponents: Set<CoilComponent>,
    ): CoilInitializer = CoilModule.coilInitializer(application, okHttpClient, enabledCoilComponents)
  }
}
