/*
 * Dagger Factory for GdprLogger. get() takes one instance from each of the four providers and
 * passes them to the companion function, which delegates to GdprModule.gdprApiClient.
 */
package sk.o2.gdpr.di

import dagger.internal.Factory
import dagger.internal.Provider
import io.ktor.client.HttpClient
import sk.o2.device.DeviceMetadataProvider
import sk.o2.gdpr.GdprLogger
import sk.o2.global.GlobalTokenHelper
import sk.o2.net.IpAddressProvider

/**
 * Resolves every provider on each get() without caching, so every call builds a new logger and a
 * new api client.
 */
internal class GdprModule_GdprApiClientFactory(
  private val ktorClient: Provider<HttpClient>,
  private val globalTokenHelper: Provider<GlobalTokenHelper>,
  private val deviceMetadataProvider: Provider<DeviceMetadataProvider>,
  private val ipAddressProvider: Provider<IpAddressProvider>
) : Factory<GdprLogger> {
  override fun get(): GdprLogger = gdprApiClient(ktorClient = ktorClient.get(),
      globalTokenHelper = globalTokenHelper.get(),
      deviceMetadataProvider = deviceMetadataProvider.get(), ipAddressProvider =
      ipAddressProvider.get())

  companion object {
    // Usable without a factory instance. The call into GdprModule is positional, but all four
    // parameter types differ, so any order mismatch fails to compile instead of binding the wrong
    // value.
    fun gdprApiClient(
      ktorClient: HttpClient,
      globalTokenHelper: GlobalTokenHelper,
      deviceMetadataProvider: DeviceMetadataProvider,
      ipAddressProvider: IpAddressProvider
    ): GdprLogger = GdprModule.gdprApiClient(ktorClient, globalTokenHelper,
        deviceMetadataProvider, ipAddressProvider)
  }
}
