/*
 * Dagger factory that produces the app's OkHttpClient. It pulls the install ID, device metadata,
 * language resolver and environment config from injected providers and passes them, with a UUID
 * generator, to NetModule.appOkHttpClient.
 */
package sk.o2.net.di

import dagger.internal.Factory
import javax.inject.Provider
import okhttp3.OkHttpClient
import sk.o2.base.EnvironmentConfig
import sk.o2.device.DeviceMetadataProvider
import sk.o2.install.InstallIdProvider
import sk.o2.language.LanguageResolver
import sk.o2.uuid.UuidGenerator
import sk.o2.uuid.di.UuidModule_UuidGeneratorFactory

@Suppress("unused", "ClassName")
class NetModule_BaseOkHttpClientFactory(
    val deviceMetadataProvider: dagger.internal.Provider<DeviceMetadataProvider>,
    val installIdProvider: Provider<InstallIdProvider>,
    val languageResolver: Provider<LanguageResolver>,
    val environmentConfig: Provider<EnvironmentConfig>
) : Factory<OkHttpClient> {
    /**
     * The UUID generator is not injected. The factory creates its own UuidModule factory, so it
     * cannot be replaced through the constructor.
     */
    val uuidGeneratorProvider: Provider<UuidGenerator> = UuidModule_UuidGeneratorFactory()

    /**
     * Each get fetches all five values from their providers and passes them to appOkHttpClient by
     * name.
     */
    override fun get(): OkHttpClient =
        NetModule.appOkHttpClient(
            installIdProvider = installIdProvider.get(),
            uuidGenerator = uuidGeneratorProvider.get(),
            deviceMetadataProvider = deviceMetadataProvider.get(),
            languageResolver = languageResolver.get(),
            environmentConfig = environmentConfig.get()
        )

    companion object
}
