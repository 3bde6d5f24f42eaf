/*
 * Contributes to the app-wide Dagger graph a ConfigParseEntry for credit payments, built from the
 * injected Json and EnvironmentConfig.
 */
package sk.o2.payment.credit.di

import dagger.Module
import com.squareup.anvil.annotations.ContributesTo
import dagger.Provides
import kotlinx.serialization.json.Json
import sk.o2.base.EnvironmentConfig
import sk.o2.base.di.AppScope
import sk.o2.config.ConfigParseEntry
import sk.o2.payment.credit.CreditPaymentConfigParseEntry

@Module
@ContributesTo(AppScope::class)
public class CreditConfigParseEntryModule {
    /**
     * Callers see only the ConfigParseEntry type, not the credit-specific class behind it.
     */
    @Provides
    public fun creditConfigParseEntry(
        json: Json,
        environmentConfig: EnvironmentConfig,
    ): ConfigParseEntry = CreditPaymentConfigParseEntry(json, environmentConfig)
}
