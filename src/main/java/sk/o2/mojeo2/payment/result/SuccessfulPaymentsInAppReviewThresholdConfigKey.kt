package sk.o2.mojeo2.payment.result

import sk.o2.config.ConfigKey

/**
 * Falls back to 3 when unset. parseValue gives null for non-integer text such as "3.5".
 */
object SuccessfulPaymentsInAppReviewThresholdConfigKey : ConfigKey<Int> {
    override val key: String = "successful_payments_count_review_threshold"
    override val defaultValue: Int = 3
    override fun parseValue(raw: String): Int? = raw.toIntOrNull()
}
