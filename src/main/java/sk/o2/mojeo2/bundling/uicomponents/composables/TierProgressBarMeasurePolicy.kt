/*
 * Measures all tier items and sizes the bar to the full available width and the height of the
 * tallest child. It computes an even gap between items and hands the placeables, sizes and
 * onPosition to TierItemsLayout for placement. TierProgressBar rebuilds this policy only when
 * nodes changes, so the onPosition captured at that point stays in use.
 */
package sk.o2.mojeo2.bundling.uicomponents.composables

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import sk.o2.mojeo2.bundling.Bundling
import sk.o2.mojeo2.bundling.uicomponents.BundlingTierProgressNode

internal class TierProgressBarMeasurePolicy(
    private val onPosition: (Map<Bundling.TierId, Float>) -> Unit,
    private val data: List<BundlingTierProgressNode>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Dropping minWidth lets each child take its own width instead of being stretched to the
        // bar's minimum.
        val childConstraints = constraints.copy(minWidth = 0)
        val childMaxSize = measurables.map { measurable -> measurable.measure(childConstraints) }
        val childSizeWidth = childMaxSize.maxOfOrNull { it.width } ?: 0
        // This is the width the items would take if each one were as wide as the widest child.
        val freeSpaceWidth = childSizeWidth * childMaxSize.size
        val relativeSpaceWidth = (constraints.maxWidth - freeSpaceWidth).coerceAtLeast(0)
        val height = (childMaxSize.maxOfOrNull { it.height } ?: 0)
        // Worked example: maxWidth 360 with children 64, 80 and 70 wide gives 80 × 3 = 240,
        // leaving 120, so each gap is 120 / 2 = 60. Integer division drops any remainder. With
        // zero or one child the gap is 0.
        val gapSize = if (childMaxSize.size > 1) relativeSpaceWidth / (childMaxSize.size - 1) else 0

        return layout(
            constraints.maxWidth,
            height,
            mapOf(),
            TierItemsLayout(
                placeables = ArrayList(childMaxSize),
                tierWidth = childSizeWidth,
                trackWidth = freeSpaceWidth,
                spacing = gapSize,
                constraints = constraints,
                onPositioned = onPosition,
                tiers = data
            )
        )
    }
}
