/*
 * A Long config value, stored as text by PromoTopUpBonusValidityConfigParseEntry; unparsable text
 * yields null, and the default is 0.
 */
package sk.o2.mojeo2.payment.creditselection

import sk.o2.config.ConfigKey

object PromoTopUpBonusValidityConfigKey : ConfigKey<Long> {
    override val key: String
        get() = "promo_creditTopup_upperDateValidity"

    override val defaultValue: Long
        get() = 0L

    override fun parseValue(raw: String): Long? {
        return raw.toLongOrNull()
    }
}
