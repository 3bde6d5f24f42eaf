package sk.o2.consent

/**
 * One stored consent: the text the user saw, when it was given or refused, and whether the change
 * has been logged to the backend yet.
 */
data class Consent(
    val type: Type,
    val given: Boolean,
    val uiText: String,
    val timestamp: Long,
    val synced: Boolean,
) {
    /**
     * Stored by name in the consent table.
     */
    enum class Type {
        TERMS_OF_USE,
        ANALYTICS_TRACKING,
        MARKETING_TRACKING,
        TECHNICAL_TRACKING,
        BUNDLING_TERMS_OF_USE,
    }
}
