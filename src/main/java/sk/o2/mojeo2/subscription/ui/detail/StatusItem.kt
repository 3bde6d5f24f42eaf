/*
 * A sealed set of statuses the detail screen can show. Each case carries only the note texts it
 * needs, and GlobalProcessing carries none, so it is a single shared object.
 */
package sk.o2.mojeo2.subscription.ui.detail

sealed class StatusItem {
    data class Active(
        val modificationProtectedNote: String?,
    ) : StatusItem()

    data class ChangeFee(
        val modificationProtectedNote: String?,
        val validityNote: String?,
    ) : StatusItem()

    data class PlannedDeactivation(
        val endDateNote: String,
    ) : StatusItem()

    data class IncludedLevelUnavailable(
        val description: String,
    ) : StatusItem()

    data object GlobalProcessing : StatusItem()
}
