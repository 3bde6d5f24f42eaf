package sk.o2.mojeo2.db.migration

import kotlinx.serialization.Serializable

/**
 * The digital settings written into the subscriber's digitalSettings column by the version 17
 * migration.
 */
@Serializable
data class DigitalSettings(
    val boxState: BoxState,
    val hasActiveBox: Boolean,
    val isPrepaid: Boolean,
) {
    enum class BoxState {
        NOT_APPROVED,
        PROCESSING,
        APPROVED,
    }
}
