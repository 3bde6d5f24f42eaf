/*
 * Moshi-serializable record of a digital bonus: its type, the box approval state as an enum, and
 * separate billing and payment flags.
 */
package sk.o2.mojeo2.db.di

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DigitalBonus(
    val type: DigitalBonusType,
    val boxState: BoxState,
    val billingState: Boolean,
    val paymentState: Boolean,
) {
    enum class BoxState {
        NOT_APPROVED,
        PROCESSING,
        APPROVED,
    }

    enum class DigitalBonusType {
        NO_SERVICE,
        SERVICE_NO_OVERRIDE,
        WHITELISTED,
    }
}
