/*
 * Supplies the subscriber-scoped Dagger graph, through Anvil, with the credit payment API client
 * and the repository built on it. Dagger resolves the client first, because the repository
 * provider takes it as a parameter, together with config access, the GDPR consent helper,
 * dispatchers and Json.
 */
package sk.o2.payment.credit.di

import dagger.Module
import com.squareup.anvil.annotations.ContributesTo
import dagger.Provides
import io.ktor.client.HttpClient
import kotlinx.serialization.json.Json
import sk.o2.base.EnvironmentConfig
import sk.o2.base.di.SubscriberScope
import sk.o2.config.ConfigDao
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.payment.consent.GdprPaymentConsentHelper
import sk.o2.payment.credit.CreditPaymentApiClient
import sk.o2.payment.credit.CreditPaymentRepository
import sk.o2.payment.credit.CreditPaymentRepositoryImpl

/**
 * Neither provider carries a scope annotation, so Dagger calls it again for each request of its
 * type. CreditPaymentRepositoryImpl takes dispatcherProvider before json, the reverse of the
 * provider's parameter order, so keep that positional order when editing.
 */
@Module
@ContributesTo(SubscriberScope::class)
public class CreditPaymentModule {
    /**
     * The client wraps the ktor client and EnvironmentConfig.
     */
    @Provides
    internal fun creditPaymentApiClient(
        ktorClient: HttpClient,
        environmentConfig: EnvironmentConfig,
    ): CreditPaymentApiClient =
        CreditPaymentApiClient(ktorClient, environmentConfig)

    /**
     * The injected Json is passed to the repository, which reads credit config through ConfigDao.
     */
    @Provides
    internal fun creditPaymentRepository(
        apiClient: CreditPaymentApiClient,
        configDao: ConfigDao,
        gdprPaymentConsentHelper: GdprPaymentConsentHelper,
        json: Json,
        dispatcherProvider: DispatcherProvider,
    ): CreditPaymentRepository =
        CreditPaymentRepositoryImpl(
            apiClient,
            configDao,
            gdprPaymentConsentHelper,
            dispatcherProvider,
            json,
        )
}
