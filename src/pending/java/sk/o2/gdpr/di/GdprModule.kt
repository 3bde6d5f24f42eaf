package sk.o2.gdpr.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import sk.o2.base.di.AppScope
import sk.o2.device.DeviceMetadataProvider
import sk.o2.gdpr.GdprApi
import sk.o2.gdpr.GdprLogger
import sk.o2.gdpr.GdprLoggerImpl
import sk.o2.global.GlobalTokenHelper
import sk.o2.net.ApiHelper
import sk.o2.net.IpAddressProvider
import sk.o2.uuid.RealUuidGenerator

@Module
@ContributesTo(AppScope::class)
object GdprModule {

    @Provides
    internal fun gdprApiClient(
        retrofit: Retrofit,
        globalTokenHelper: GlobalTokenHelper,
        apiHelper: ApiHelper,
        deviceMetadataProvider: DeviceMetadataProvider,
        ipAddressProvider: IpAddressProvider,
    ): GdprLogger {
        // Evaluated on every call, so the current access token is read rather than the one present
        // at provision time. Without a token it yields an empty string.
        val sessionIdProvider = { globalTokenHelper.getAccessToken()?.value ?: "" }
        // Unscoped: each injection builds a new logger. The device id is read once here and a new
        // uuid generator is created each time.
        return GdprLoggerImpl(
            api = retrofit.create(GdprApi::class.java),
            apiHelper = apiHelper,
            ipAddressProvider = ipAddressProvider,
            sessionIdProvider = sessionIdProvider,
            deviceId = deviceMetadataProvider.deviceId,
            uuidGenerator = RealUuidGenerator(),
        )
    }
}
