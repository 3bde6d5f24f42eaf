package sk.o2.payment.credit.di

import dagger.Module
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.Provides
import kotlinx.serialization.json.Json
import retrofit2.Retrofit
import sk.o2.base.EnvironmentConfig
import sk.o2.config.ConfigDao
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.net.ApiHelper
import sk.o2.payment.consent.GdprPaymentConsentHelper
import sk.o2.payment.credit.CreditPaymentApi
import sk.o2.payment.credit.CreditPaymentApiClient
import sk.o2.payment.credit.CreditPaymentConfigKey
import sk.o2.payment.credit.CreditPaymentRepository
import sk.o2.payment.credit.CreditPaymentRepositoryImpl

@Module
@ContributesTo(BindingScope::class)
public class CreditPaymentModule {
    /**
     * Retrofit builds the CreditPaymentApi implementation, and the client wraps it with ApiHelper
     * and EnvironmentConfig.
     */
    @Provides
    public fun creditPaymentApiClient(
        retrofit: Retrofit,
        apiHelper: ApiHelper,
        environmentConfig: EnvironmentConfig,
    ): CreditPaymentApiClient =
        CreditPaymentApiClient(retrofit.create(CreditPaymentApi::class.java), apiHelper, environmentConfig)

    /**
     * CreditPaymentConfigKey is not a binding of its own: a new one is built from the injected
     * Json on each call. The repository needs it to read credit config through ConfigDao.
     */
    @Provides
    public fun creditPaymentRepository(
        apiClient: CreditPaymentApiClient,
        configDao: ConfigDao,
        gdprPaymentConsentHelper: GdprPaymentConsentHelper,
        json: Json,
        dispatcherProvider: DispatcherProvider,
    ): CreditPaymentRepository =
        CreditPaymentRepositoryImpl(
            apiClient,
            configDao,
            CreditPaymentConfigKey(json),
            gdprPaymentConsentHelper,
            dispatcherProvider,
        )
}
