/*
 * Start and end points of a linear gradient, as returned by gradientOffsetFor.
 */
package sk.o2.mojeo2.base.theme

import androidx.compose.ui.geometry.Offset

data class GradientOffset(val start: Offset, val end: Offset)
