/*
 * Defines the supported_card_networks config entry. Its raw string is decoded with the injected
 * Json as a JSON list of CardNetwork, and a failed decode returns null with the exception logged.
 */
package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.paymentmethods

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

import sk.o2.config.ConfigKey
import sk.o2.payment.model.NativePaymentMethod.MerchantParams.CardNetwork
import sk.o2.serialization.decodeOrNull

class SupportedCardNetworksConfigKey(
    private val json: Json
) : ConfigKey<List<CardNetwork>> {
    override val key: String
        get() = "supported_card_networks"

    override fun parseValue(raw: String): List<CardNetwork>? {
        return json.decodeOrNull(
            serializer = ListSerializer(CardNetwork.serializer()),
            text = raw,
            logException = true,
        )
    }

    /**
     * An empty list is used when no value is present.
     */
    override val defaultValue: List<CardNetwork>
        get() = emptyList()
}
