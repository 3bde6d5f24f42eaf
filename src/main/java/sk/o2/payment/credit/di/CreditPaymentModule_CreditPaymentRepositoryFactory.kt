/*
 * Assembles a CreditPaymentRepositoryImpl for Dagger and returns it as CreditPaymentRepository.
 * Its inputs are the credit API client, config DAO, GDPR consent helper, dispatchers and Json.
 * Every get call resolves all five inputs afresh.
 */
package sk.o2.payment.credit.di

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.config.ConfigDao
import sk.o2.config.ConfigDaoImpl_Factory
import sk.o2.payment.consent.GdprPaymentConsentHelper
import sk.o2.payment.consent.GdprPaymentConsentHelperImpl_Factory
import sk.o2.payment.credit.CreditPaymentRepository
import sk.o2.payment.credit.CreditPaymentRepositoryImpl
import sk.o2.serialization.SerializationModule_JsonFactory

internal class CreditPaymentModule_CreditPaymentRepositoryFactory(
    @JvmField
    public val creditPaymentApiClientFactory: CreditPaymentModule_CreditPaymentApiClientFactory,
    configDaoFactory: ConfigDaoImpl_Factory,
    gdprPaymentConsentHelperFactory: GdprPaymentConsentHelperImpl_Factory,
    @JvmField
    public val dispatcherProvider: Provider<DispatcherProvider>,
) : Factory<CreditPaymentRepository> {
    @JvmField
    public val configDaoProvider: Provider<*> = configDaoFactory

    @JvmField
    public val gdprPaymentConsentHelperProvider: Provider<*> = gdprPaymentConsentHelperFactory

    public override fun `get`(): CreditPaymentRepository {
        // This dependency is held as the concrete factory rather than a Provider, so each
        // repository built here gets its own new CreditPaymentApiClient.
        val creditPaymentApiClient = creditPaymentApiClientFactory.`get`()
        // Both of these come from Provider<*> fields and are cast, so a wrongly bound type fails
        // here with ClassCastException.
        val configDao = configDaoProvider.`get`() as ConfigDao
        val gdprPaymentConsentHelper = gdprPaymentConsentHelperProvider.`get`() as GdprPaymentConsentHelper
        val json = SerializationModule_JsonFactory.json()
        val dispatchers = dispatcherProvider.`get`()
        // Dispatchers are passed before json to match the constructor order, not the order in
        // which they were fetched.
        return CreditPaymentRepositoryImpl(creditPaymentApiClient, configDao, gdprPaymentConsentHelper,
                dispatchers, json)
    }

    public companion object
}
