/*
 * Two states; only Initialized holds the install id and a nullable normalizedMsisdn.
 */
package sk.o2.analytics.dorsalin.tracker

private sealed class DorsalinState {
    data class Initialized(
        val installId: String,
        val normalizedMsisdn: String?
    ) : DorsalinState()
    data object NotInitialized : DorsalinState()
}
