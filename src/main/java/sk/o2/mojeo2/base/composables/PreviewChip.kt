/*
 * Holds an optional chip title and a selection flag, unselected by default.
 */
package sk.o2.mojeo2.base.composables

internal data class PreviewChip(
    val title: String? = null,
    val isSelected: Boolean = false,
)
