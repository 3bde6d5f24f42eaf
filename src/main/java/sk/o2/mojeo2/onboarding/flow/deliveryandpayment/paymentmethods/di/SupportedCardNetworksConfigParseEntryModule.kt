/*
 * Adds a SupportedCardNetworksConfigParseEntry, built with the injected Json, to the app-scoped
 * set of ConfigParseEntry bindings.
 */
package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.paymentmethods.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

import kotlinx.serialization.json.Json

import sk.o2.base.di.AppScope
import sk.o2.config.ConfigParseEntry
import sk.o2.mojeo2.onboarding.flow.deliveryandpayment.paymentmethods.SupportedCardNetworksConfigParseEntry

@ContributesTo(AppScope::class)
@Module
object SupportedCardNetworksConfigParseEntryModule {

    /**
     * IntoSet adds this entry to a multibound set instead of binding ConfigParseEntry on its own.
     */
    @Provides
    @IntoSet
    fun supportedCardNetworksConfigParseEntry(json: Json): ConfigParseEntry =
        SupportedCardNetworksConfigParseEntry(json)
}
