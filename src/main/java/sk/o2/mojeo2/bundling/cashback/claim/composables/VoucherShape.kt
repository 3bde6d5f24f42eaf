/*
 * Builds a ticket-like outline: a rectangle with optionally rounded corners and a half-circle bite
 * cut into the middle of the left and right sides. createOutline adds the body and both cut-out
 * arcs to one even-odd path. Wherever an arc's closed half-disc overlaps the body, the two fills
 * cancel and leave a hole.
 */
package sk.o2.mojeo2.bundling.cashback.claim.composables

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/**
 * cornerRadius sizes the side cut-outs and notchRadius rounds the four outer corners, as the code
 * below uses them.
 */
class VoucherShape(
    private val cornerRadius: Dp,
    private val notchRadius: Dp
) : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        with(density) {
            // Example at density 2 with cornerRadius 24.dp: 48 px, which a 40 px tall card coerces
            // to 20 px, so each bite spans the full height.
            val cornerRadiusDp = cornerRadius.toPx()

            // Coerce the side cut-out radius to half the height so the cut-outs
            // still fit when the shape is smaller than the defined radius
            val coercedCornerRadius = cornerRadiusDp.coerceAtMost(size.height / 2)
            // An unspecified notchRadius gives square corners. Otherwise it is capped at half the
            // smaller side, so 8.dp at density 2 is 16 px, kept on a 300 by 40 px card because the
            // cap is 20 px.
            val notchRadiusPx = when (notchRadius) {
                Dp.Unspecified -> 0f
                else -> notchRadius.toPx().coerceAtMost(size.minDimension / 2)
            }
            val path = Path().apply {
                // EvenOdd is what turns the overlapping arc sub-paths into holes; with the default
                // non-zero rule they would just add to the filled area.
                fillType = PathFillType.EvenOdd

                if (notchRadiusPx > 0) {
                    addRoundRect(
                        RoundRect(
                            0f,
                            0f,
                            size.width,
                            size.height,
                            cornerRadius = CornerRadius(notchRadiusPx)
                        )
                    )
                } else {
                    addRect(Rect(0f, 0f, size.width, size.height))
                }

                // The arc is centered on the left edge at mid-height. Starting at 270° (straight
                // up, since y points down) and sweeping 180° clockwise traces the half of the
                // circle that lies inside the body. forceMoveTo starts a separate sub-path.
                arcTo(
                    rect = Rect(
                        left = -coercedCornerRadius,
                        top = (size.height / 2) - coercedCornerRadius,
                        right = coercedCornerRadius,
                        bottom = (size.height / 2) + coercedCornerRadius
                    ),
                    startAngleDegrees = 270f,
                    sweepAngleDegrees = 180f,
                    forceMoveTo = true
                )
                // Mirror of the left bite, centered on the right edge: it starts at 90° (straight
                // down) and sweeps through 180° to the top, so again only the inward half is
                // drawn.
                arcTo(
                    rect = Rect(
                        left = size.width - coercedCornerRadius,
                        top = (size.height / 2) - coercedCornerRadius,
                        right = size.width + coercedCornerRadius,
                        bottom = (size.height / 2) + coercedCornerRadius
                    ),
                    startAngleDegrees = 90f,
                    sweepAngleDegrees = 180f,
                    forceMoveTo = true
                )
            }

            // Generic is needed because the outline is an arbitrary path, not a plain or rounded
            // rectangle.
            return Outline.Generic(path)
        }
    }
}
