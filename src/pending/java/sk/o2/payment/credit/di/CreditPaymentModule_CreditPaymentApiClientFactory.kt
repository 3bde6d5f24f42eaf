package sk.o2.payment.credit.di

import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import retrofit2.Retrofit
import sk.o2.base.EnvironmentConfig
import sk.o2.net.ApiHelper
import sk.o2.payment.credit.CreditPaymentApi
import sk.o2.payment.credit.CreditPaymentApiClient

/**
 * Builds a new CreditPaymentApiClient on every get().
 */
public class CreditPaymentModule_CreditPaymentApiClientFactory(
    @JvmField
    public val retrofitProvider: Provider<Retrofit>,
    @JvmField
    public val apiHelperProvider: Provider<ApiHelper>,
    environmentConfigFactory: InstanceFactory<EnvironmentConfig>,
) : Factory<CreditPaymentApiClient> {
    @JvmField
    public val environmentConfigProvider: Provider<EnvironmentConfig> = environmentConfigFactory

    public override fun `get`(): CreditPaymentApiClient {
        val retrofit = retrofitProvider.`get`()
        val apiHelper = apiHelperProvider.`get`()
        val environmentConfig = environmentConfigProvider.`get`()
        // retrofit.create returns an implementation of the CreditPaymentApi interface that is
        // built by Retrofit. The call is made again on each get().
        return CreditPaymentApiClient(retrofit.create(CreditPaymentApi::class.java), apiHelper,
                environmentConfig)
    }

    public companion object
}
