package sk.o2.mojeo2.bundling.uicomponents.composables

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import sk.o2.mojeo2.bundling.Bundling
import sk.o2.mojeo2.bundling.uicomponents.BundlingTierProgressNode

/**
 * Draws a connector line between every pair of neighbouring tiers whose positions are known,
 * then draws the content on top. A segment between two checked tiers is drawn in [activeColor]
 * without a path effect, any other segment in [inactiveColor] with [pathEffect].
 */
private class TierConnectorDrawer(
    private val tiers: List<BundlingTierProgressNode>,
    private val progressByTier: Map<Bundling.TierId, Float>,
    private val activeColor: Color,
    private val inactiveColor: Color,
    private val strokeInset: Float,
    private val strokeWidth: Float,
    private val pathEffect: PathEffect,
) : Function1<ContentDrawScope, Unit> {

    override fun invoke(scope: ContentDrawScope) {
        // With fewer than two known positions no segment can be drawn, so the loop is skipped; the
        // content is still drawn below.
        if (progressByTier.size >= 2) {
            tiers.zipWithNext().forEach { (current, next) ->
                val currentX = progressByTier[current.id] ?: return@forEach
                val nextX = progressByTier[next.id] ?: return@forEach

                val isCurrentChecked = current.isChecked
                val isNextChecked = next.isChecked

                val segmentColor = if (isCurrentChecked && isNextChecked) activeColor else inactiveColor

                // Both ends are pulled in by the inset, e.g. currentX 100, nextX 200, inset 4
                // gives a line from (104, 4) to (196, 4).
                val segmentStart = Offset(currentX + strokeInset, strokeInset)
                val segmentEnd = Offset(nextX - strokeInset, strokeInset)

                scope.drawLine(
                    color = segmentColor,
                    start = segmentStart,
                    end = segmentEnd,
                    strokeWidth = strokeWidth,
                    pathEffect = if (isCurrentChecked && isNextChecked) null else pathEffect,
                )
            }
        }
        // Drawn after the connectors so the tier items cover the line ends.
        scope.drawContent()
    }
}
