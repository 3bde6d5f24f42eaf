/*
 * Closed set of toolbar badge forms: none, a plain dot, or a count carried as ready-made text
 * rather than a number.
 */
package sk.o2.mojeo2.main

sealed interface ToolbarIconBadge {
    data object None : ToolbarIconBadge
    data object Dot : ToolbarIconBadge
    data class Count(val count: String) : ToolbarIconBadge
}
