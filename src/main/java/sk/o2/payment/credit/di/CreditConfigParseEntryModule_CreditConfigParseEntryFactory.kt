/*
 * Provides a ConfigParseEntry for Dagger by building a CreditPaymentConfigParseEntry from a Json
 * instance and the environment config.
 */
package sk.o2.payment.credit.di

import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import sk.o2.base.EnvironmentConfig
import sk.o2.config.ConfigParseEntry
import sk.o2.payment.credit.CreditPaymentConfigParseEntry
import sk.o2.serialization.SerializationModule_JsonFactory

public class CreditConfigParseEntryModule_CreditConfigParseEntryFactory(
    environmentConfigFactory: InstanceFactory<EnvironmentConfig>,
) : Factory<ConfigParseEntry> {
    @JvmField
    public val environmentConfigProvider: Provider<EnvironmentConfig> = environmentConfigFactory

    /**
     * The Json comes from a direct call to SerializationModule_JsonFactory.json() on every get,
     * not from an injected provider.
     */
    public override fun `get`(): ConfigParseEntry =
            CreditPaymentConfigParseEntry(SerializationModule_JsonFactory.json(),
            environmentConfigProvider.`get`())

    public companion object
}
