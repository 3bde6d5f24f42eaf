/*
 * Provides ConfigParseEntry instances through Dagger's Factory contract by forwarding to the
 * module's provider method.
 */
package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.paymentmethods.di

import dagger.internal.Factory

import javax.inject.Provider

import kotlinx.serialization.json.Json

import sk.o2.config.ConfigParseEntry

internal class SupportedCardNetworksConfigParseEntryModule_SupportedCardNetworksConfigParseEntryFactory(
    private val json: Provider<Json>,
) : Factory<ConfigParseEntry> {
    /**
     * Reads Json from its Provider on every call, and the module constructs a new entry each time.
     */
    override fun `get`(): ConfigParseEntry = SupportedCardNetworksConfigParseEntryModule.supportedCardNetworksConfigParseEntry(json.`get`())

    public companion object {
        // JvmStatic makes create a static method for Java callers.
        @JvmStatic
        public fun create(json: Provider<Json>): SupportedCardNetworksConfigParseEntryModule_SupportedCardNetworksConfigParseEntryFactory =
            SupportedCardNetworksConfigParseEntryModule_SupportedCardNetworksConfigParseEntryFactory(json)
    }
}
