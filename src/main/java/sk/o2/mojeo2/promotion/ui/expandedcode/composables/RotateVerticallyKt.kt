/*
 * Makes a layout take up a box whose width and height are the child's height and width, without
 * rotating anything it draws. The intrinsic queries and the final measure both exchange the two
 * axes.
 */
package sk.o2.mojeo2.promotion.ui.expandedcode.composables

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

fun Modifier.rotateVertically(): Modifier {
    val modifier = object : LayoutModifier {
        // Each intrinsic answer for one axis comes from the child's other axis, with the same
        // argument passed through. For example, a request for the minimum width at height 100
        // returns the child's minimum height at width 100.
        override fun IntrinsicMeasureScope.minIntrinsicWidth(
            measurable: IntrinsicMeasurable,
            height: Int
        ): Int = measurable.minIntrinsicHeight(height)

        override fun IntrinsicMeasureScope.minIntrinsicHeight(
            measurable: IntrinsicMeasurable,
            width: Int
        ): Int = measurable.minIntrinsicWidth(width)

        override fun IntrinsicMeasureScope.maxIntrinsicWidth(
            measurable: IntrinsicMeasurable,
            height: Int
        ): Int = measurable.maxIntrinsicHeight(height)

        override fun IntrinsicMeasureScope.maxIntrinsicHeight(
            measurable: IntrinsicMeasurable,
            width: Int
        ): Int = measurable.maxIntrinsicWidth(width)

        override fun MeasureScope.measure(
            measurable: Measurable,
            constraints: Constraints
        ): MeasureResult {
            // The child is measured against the incoming constraints as they are, not with the
            // axes swapped. A child that measures 200 by 40 yields a 40 by 200 box, with the child
            // placed at its top-left corner.
            val placeable = measurable.measure(constraints)

            // Note that we swap width and height here
            return layout(placeable.height, placeable.width) {
                // only place placeable, no need for any rotation
                placeable.place(0, 0)
            }
        }
    }
    return then(modifier)
}
