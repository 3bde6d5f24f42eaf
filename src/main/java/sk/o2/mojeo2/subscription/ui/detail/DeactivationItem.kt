/*
 * A single flag telling whether the detail screen's deactivation action is enabled.
 */
package sk.o2.mojeo2.subscription.ui.detail

data class DeactivationItem(
    val isEnabled: Boolean,
)
