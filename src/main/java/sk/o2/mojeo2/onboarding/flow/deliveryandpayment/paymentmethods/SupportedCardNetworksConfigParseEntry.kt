/*
 * Turns the comma-separated config value PG.onlinePayment.gpayCardNetworks into a ConfigValue for
 * SupportedCardNetworksConfigKey. The names are re-encoded as a JSON list, which is what that
 * key's parseValue decodes. The class is contributed into the app-scoped set of ConfigParseEntry.
 */
package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.paymentmethods

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

import sk.o2.config.ConfigParseEntry
import sk.o2.config.ConfigValue
import sk.o2.payment.model.NativePaymentMethod.MerchantParams.CardNetwork

@Inject
@ContributesIntoSet(AppScope::class)
class SupportedCardNetworksConfigParseEntry(
    private val json: Json
) : ConfigParseEntry {

    override fun parse(config: Map<String, Any?>): ConfigValue? {
        // A missing or null value gives null. For example, "A, ,B" splits into three parts, drops
        // the blank middle one and trims the others to A and B.
        return config["PG.onlinePayment.gpayCardNetworks"]?.toString()
            ?.split(",")
            ?.mapNotNull { name ->
                name.ifBlank { null }?.let {
                    CardNetwork(it.trim())
                }
            }
            ?.let { networks ->
                ConfigValue(
                    key = SupportedCardNetworksConfigKey(json),
                    value = json.encodeToString(
                        ListSerializer(CardNetwork.serializer()),
                        networks
                    )
                )
            }
    }
}
