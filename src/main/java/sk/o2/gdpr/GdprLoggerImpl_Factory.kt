/*
 * Dagger factory that assembles a new GdprLoggerImpl on each get call from four injected providers
 * plus a UUID generator it creates itself. The API client comes straight from
 * GdprApiClientImpl_Factory, so every logger also gets its own new API client.
 */
package sk.o2.gdpr

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.device.DeviceMetadataProvider
import sk.o2.global.GlobalTokenHelper
import sk.o2.net.IpAddressProvider
import sk.o2.uuid.RealUuidGenerator

/**
 * Taking the concrete GdprApiClientImpl_Factory works because a Dagger Factory is itself a
 * Provider, which is how it is stored below.
 */
internal class GdprLoggerImpl_Factory(
  gdprApiClient: GdprApiClientImpl_Factory,
  ipAddressProvider: Provider<IpAddressProvider>,
  globalTokenHelper: Provider<GlobalTokenHelper>,
  deviceMetadataProvider: Provider<DeviceMetadataProvider>,
) : Factory<GdprLoggerImpl> {
  private val gdprApiClientProvider: Provider<GdprApiClientImpl> = gdprApiClient

  private val ipAddressProviderProvider: Provider<IpAddressProvider> = ipAddressProvider

  private val globalTokenHelperProvider: Provider<GlobalTokenHelper> = globalTokenHelper

  private val deviceMetadataProvider: Provider<DeviceMetadataProvider> = deviceMetadataProvider

  /**
   * Arguments are positional and must keep the GdprLoggerImpl constructor order; RealUuidGenerator
   * is built here on each call, not injected.
   */
  public override fun `get`(): GdprLoggerImpl = GdprLoggerImpl(
    gdprApiClientProvider.get(),
    ipAddressProviderProvider.get(),
    globalTokenHelperProvider.get(),
    deviceMetadataProvider.get(),
    RealUuidGenerator(),
  )

  public companion object
}
