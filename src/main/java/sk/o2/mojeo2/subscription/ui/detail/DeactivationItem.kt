package sk.o2.mojeo2.subscription.ui.detail

/**
 * A single flag for the deactivation entry.
 */
internal data class DeactivationItem(
    val isEnabled: Boolean,
)
