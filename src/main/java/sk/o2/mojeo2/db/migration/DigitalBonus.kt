package sk.o2.mojeo2.db.migration

import kotlinx.serialization.Serializable

/**
 * The digital bonus as stored in the subscriber's digitalBonus column before version 17, read
 * only by the version 17 migration.
 */
@Serializable
data class DigitalBonus(
    val boxState: State,
    val isPrimary: Boolean,
    val isDigitalOnly: Boolean,
) {
    enum class State {
        NOT_APPROVED,
        PROCESSING,
        APPROVED,
    }
}
