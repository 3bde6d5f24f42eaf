/*
 * Builds a CreditPaymentApiClient for Dagger from the Ktor HttpClient and the environment config,
 * both read from providers when get runs.
 */
package sk.o2.payment.credit.di

import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import io.ktor.client.HttpClient
import sk.o2.base.EnvironmentConfig
import sk.o2.payment.credit.CreditPaymentApiClient

internal class CreditPaymentModule_CreditPaymentApiClientFactory(
    @JvmField
    public val ktorClientProvider: Provider<HttpClient>,
    environmentConfigFactory: InstanceFactory<EnvironmentConfig>,
) : Factory<CreditPaymentApiClient> {
    @JvmField
    public val environmentConfigProvider: Provider<EnvironmentConfig> = environmentConfigFactory

    /**
     * Each call returns a new CreditPaymentApiClient. The environment config comes from an
     * InstanceFactory, which hands back the same bound object every time.
     */
    public override fun `get`(): CreditPaymentApiClient {
        val ktorClient = ktorClientProvider.`get`()
        val environmentConfig = environmentConfigProvider.`get`()
        return CreditPaymentApiClient(ktorClient, environmentConfig)
    }

    public companion object
}
