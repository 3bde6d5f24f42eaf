/*
 * Dagger factory that builds a new DeviceMetadataProviderImpl from the bound Android Context on
 * each get(), returned as DeviceMetadataProvider.
 */
package sk.o2.device.di

import android.content.Context
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import sk.o2.device.DeviceMetadataProvider
import sk.o2.device.DeviceMetadataProviderImpl

public class DeviceModule_DeviceMetadataProviderFactory(
  contextProvider: InstanceFactory<Context>,
) : Factory<DeviceMetadataProvider> {
  /**
   * The InstanceFactory passed in hands back one fixed Context on every call.
   */
  @JvmField
  public val contextProvider: Provider<Context> = contextProvider

  override fun get(): DeviceMetadataProvider = DeviceMetadataProviderImpl(contextProvider.get())

  public companion object
}
