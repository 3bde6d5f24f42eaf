package sk.o2.gdpr.di

import dagger.internal.Factory
import dagger.internal.Provider
import retrofit2.Retrofit
import sk.o2.device.DeviceMetadataProvider
import sk.o2.gdpr.GdprLogger
import sk.o2.global.GlobalTokenHelper
import sk.o2.net.ApiHelper
import sk.o2.net.IpAddressProvider

/**
 * Resolves every provider on each get() without caching, so every call builds a new logger and a
 * new Retrofit-created api.
 */
class GdprModule_GdprApiClientFactory(
  private val retrofit: Provider<Retrofit>,
  private val globalTokenHelper: Provider<GlobalTokenHelper>,
  private val apiHelper: Provider<ApiHelper>,
  private val deviceMetadataProvider: Provider<DeviceMetadataProvider>,
  private val ipAddressProvider: Provider<IpAddressProvider>
) : Factory<GdprLogger> {
  override fun get(): GdprLogger = gdprApiClient(retrofit = retrofit.get(),
      globalTokenHelper = globalTokenHelper.get(), apiHelper = apiHelper.get(),
      deviceMetadataProvider = deviceMetadataProvider.get(), ipAddressProvider =
      ipAddressProvider.get())

  companion object {
    // Forwards to the module function unchanged, in the same argument order. Its signature must
    // match GdprModule.gdprApiClient.
    fun gdprApiClient(
      retrofit: Retrofit,
      globalTokenHelper: GlobalTokenHelper,
      apiHelper: ApiHelper,
      deviceMetadataProvider: DeviceMetadataProvider,
      ipAddressProvider: IpAddressProvider
    ): GdprLogger = GdprModule.gdprApiClient(retrofit, globalTokenHelper, apiHelper,
        deviceMetadataProvider, ipAddressProvider)
  }
}
