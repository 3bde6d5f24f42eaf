/*
 * Exposes the credit payment config under the key credit_payment_config, parsing its JSON string
 * with the injected Json, with DEFAULT_CONFIG as the default.
 */
package sk.o2.payment.credit

import kotlinx.serialization.json.Json
import sk.o2.config.ConfigKey
import sk.o2.serialization.decodeOrNull

internal class CreditPaymentConfigKey(private val json: Json) : ConfigKey<CreditPaymentConfig> {
    override val key: String
        get() = "credit_payment_config"
    override val defaultValue = DEFAULT_CONFIG
    override fun parseValue(value: String) = json.decodeOrNull(CreditPaymentConfig.serializer(), value, true)
}
