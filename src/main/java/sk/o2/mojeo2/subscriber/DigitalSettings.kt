/*
 * Holds a box approval state and two billing and payment flags, read and written as JSON by
 * DigitalSettingsJsonAdapter.
 */
package sk.o2.mojeo2.subscriber

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DigitalSettings(
    val boxState: BoxState,
    val billingState: Boolean,
    val paymentState: Boolean,
) {
    enum class BoxState {
        NOT_APPROVED,
        PROCESSING,
        APPROVED,
    }
}
