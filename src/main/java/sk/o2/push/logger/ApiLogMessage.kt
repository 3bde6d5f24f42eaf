package sk.o2.push.logger

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ApiLogMessage(
    val type: Severity,
    val pushMessageId: String,
    val message: String,
    val sentAt: Long
) {

    /**
     * Uses the lowercase names "info" and "warning" in JSON. Any other string fails to parse.
     */
    internal enum class Severity {
        @Json(name = "info") INFO,
        @Json(name = "warning") WARNING
    }
}
