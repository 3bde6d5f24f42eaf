/*
 * Holds one audit event, and the timestamp defaults to construction time in epoch milliseconds.
 */
package sk.o2.gdpr

data class GdprLogEntry(
    val params: Map<String, String>,
    val timestamp: Long = System.currentTimeMillis(),
    val extraParams: Map<String, String> = emptyMap()
)
