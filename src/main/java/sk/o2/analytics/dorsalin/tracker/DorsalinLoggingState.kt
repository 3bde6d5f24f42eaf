/*
 * Two-state switch for logging; only Enabled carries an install id and a nullable
 * normalizedMsisdn.
 */
package sk.o2.analytics.dorsalin.tracker

private sealed class DorsalinLoggingState {
    data class Enabled(
        val installId: String,
        val normalizedMsisdn: String?
    ) : DorsalinLoggingState()

    data object Disabled : DorsalinLoggingState()
}
