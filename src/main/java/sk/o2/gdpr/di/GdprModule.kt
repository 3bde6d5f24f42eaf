/*
 * Binds GdprLogger in AppScope by wrapping a GdprApiClientImpl built over the injected HttpClient,
 * together with IP, token and device metadata providers.
 */
package sk.o2.gdpr.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import io.ktor.client.HttpClient
import sk.o2.base.di.AppScope
import sk.o2.device.DeviceMetadataProvider
import sk.o2.gdpr.GdprApiClientImpl
import sk.o2.gdpr.GdprLogger
import sk.o2.gdpr.GdprLoggerImpl
import sk.o2.global.GlobalTokenHelper
import sk.o2.net.IpAddressProvider
import sk.o2.uuid.RealUuidGenerator

/**
 * This is an object module, so its provider functions are called statically, without a module
 * instance.
 */
@Module
@ContributesTo(AppScope::class)
object GdprModule {

    /**
     * Returns GdprLogger despite its name. GdprModule_GdprApiClientFactory calls this function by
     * name, so renaming it means changing that factory too.
     */
    @Provides
    internal fun gdprApiClient(
        ktorClient: HttpClient,
        globalTokenHelper: GlobalTokenHelper,
        deviceMetadataProvider: DeviceMetadataProvider,
        ipAddressProvider: IpAddressProvider,
    ): GdprLogger {
        // Unscoped: each injection builds a new logger. A new uuid generator is created each time.
        return GdprLoggerImpl(
            apiClient = GdprApiClientImpl(ktorClient),
            ipAddressProvider = ipAddressProvider,
            globalTokenHelper = globalTokenHelper,
            deviceMetadataProvider = deviceMetadataProvider,
            uuidGenerator = RealUuidGenerator(),
        )
    }
}
