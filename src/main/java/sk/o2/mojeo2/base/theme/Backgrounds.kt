/*
 * Maps a GradientAngle to the start and end points of a linear gradient, then builds the theme's
 * gradient brushes from those points. gradientOffsetFor picks the points by the enum's ordinal. It
 * uses infinite coordinates for the far edges, so one pair of points fits any drawn size. Ordinal
 * 0, and any ordinal above 7, takes the else branch. Each brush property reads the offset for CW45
 * and passes it, with its colour list, to Brush.linearGradient, so every read builds a new Brush.
 */
package sk.o2.mojeo2.base.theme

import androidx.compose.runtime.Stable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

// Branches follow the declaration order of GradientAngle.
fun gradientOffsetFor(angle: GradientAngle): GradientOffset = when (angle.ordinal) {
    // Compose replaces an infinite coordinate with the drawn width or height.
    // Diagonal: from the top-left corner to the bottom-right corner.
    1 -> GradientOffset(
        start = Offset(0f, 0f),
        end = Offset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY),
    )
    // Vertical down the left edge, from top to bottom.
    2 -> GradientOffset(
        start = Offset(0f, 0f),
        end = Offset(0f, Float.POSITIVE_INFINITY),
    )
    // Diagonal from the top-right corner to the bottom-left corner.
    3 -> GradientOffset(
        start = Offset(Float.POSITIVE_INFINITY, 0f),
        end = Offset(0f, Float.POSITIVE_INFINITY),
    )
    // Horizontal along the top edge, from right to left.
    4 -> GradientOffset(
        start = Offset(Float.POSITIVE_INFINITY, 0f),
        end = Offset(0f, 0f),
    )
    // Diagonal: from the bottom-right corner to the top-left corner.
    5 -> GradientOffset(
        start = Offset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY),
        end = Offset(0f, 0f),
    )
    // Vertical up the left edge, from bottom to top.
    6 -> GradientOffset(
        start = Offset(0f, Float.POSITIVE_INFINITY),
        end = Offset(0f, 0f),
    )
    // Diagonal from the bottom-left corner to the top-right corner.
    7 -> GradientOffset(
        start = Offset(0f, Float.POSITIVE_INFINITY),
        end = Offset(Float.POSITIVE_INFINITY, 0f),
    )
    // Horizontal along the top edge, from left to right.
    else -> GradientOffset(
        start = Offset(0f, 0f),
        end = Offset(Float.POSITIVE_INFINITY, 0f),
    )
}

@Stable
val twoStopGradientWarm: Brush
    get() {
        // All four brushes use this same angle, so editing the branch that CW45's ordinal selects
        // changes every one of them.
        val offset = gradientOffsetFor(GradientAngle.CW45)
        return Brush.linearGradient(
            colors = listOf(
                Color(0xFFA96DD6),
                Color(0xFF7714C3),
            ),
            start = offset.start,
            end = offset.end,
        )
    }

@Stable
val twoStopGradientAlt: Brush
    get() {
        val offset = gradientOffsetFor(GradientAngle.CW45)
        return Brush.linearGradient(
            colors = listOf(
                Color(0xFFADDBF0),
                Color(0xFF0090D0),
            ),
            start = offset.start,
            end = offset.end,
        )
    }

@Stable
val fourStopGradient: Brush
    get() {
        val offset = gradientOffsetFor(GradientAngle.CW45)
        // With no stops given, the four colours are spread at equal steps along the line, at 0,
        // 1/3, 2/3 and 1 of its length.
        return Brush.linearGradient(
            colors = listOf(
                Color(0xFF25256F),
                Color(0xFF277FBD),
                Color(0xFF67BDE7),
                Color(0xFFB8E2F4),
            ),
            start = offset.start,
            end = offset.end,
        )
    }

@Stable
val twoStopGradient: Brush
    get() {
        val offset = gradientOffsetFor(GradientAngle.CW45)
        return Brush.linearGradient(
            colors = listOf(
                Color(0xFF011AA5),
                Color(0xFF3448B7),
            ),
            start = offset.start,
            end = offset.end,
        )
    }
