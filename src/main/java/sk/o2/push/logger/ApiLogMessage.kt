package sk.o2.push.logger

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One log line about a push message, sent to the backend.
 */
@Serializable
data class ApiLogMessage(
    val type: Type,
    val correlationId: String,
    val text: String,
    val timeMs: Long,
) {

    /**
     * Uses the lowercase names "info" and "warning" in JSON.
     */
    @Serializable
    enum class Type {
        @SerialName("info") INFO,
        @SerialName("warning") WARNING,
    }
}
