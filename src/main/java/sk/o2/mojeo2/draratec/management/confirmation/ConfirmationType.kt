package sk.o2.mojeo2.draratec.management.confirmation

/**
 * The kid SIM limit a confirmation dialog changes.
 */
enum class ConfirmationType {
    ADDITIONAL_DATA,
    ADDITIONAL_VOICE_MESSAGES,
}

/**
 * Whether the new limit is higher or lower than the current one. A raise applies at once, a cut
 * from the next billing period.
 */
enum class ChangeType {
    INCREASE,
    DECREASE,
}

/**
 * When a limit change takes effect.
 */
sealed class ValidFrom {
    data object Immediately : ValidFrom()

    data class FromTimestamp(val timestamp: Long) : ValidFrom()
}
