/*
 * Draws an 8dp-high progress bar with rounded corners. The background is the primary color, and
 * ScaledLineDrawer paints over it using the stroke width, the progress and the surface color as
 * the track. Semantics expose the progress as a range from 0 to 1.
 */
package sk.o2.mojeo2.base.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

@Composable
fun HorizontalProgressIndicator(
    modifier: Modifier,
    progress: Float,
) {
    val track = MaterialTheme.colors.surface
    // ScaledLineDrawer receives strokeWidth.value, which is the bare dp number 8f rather than
    // pixels.
    val strokeWidth = 8.dp

    Box(
        modifier = modifier
            .clip(RoundedCornerShape(4.dp))
            .background(MaterialTheme.colors.primary, RectangleShape)
            .height(strokeWidth)
            .semantics(mergeDescendants = false) {
                // Progress is reported against 0f..1f, so callers pass a fraction, for example
                // 0.25f for a quarter.
                progressBarRangeInfo = ProgressBarRangeInfo(progress, 0f..1f)
            }
            .drawWithContent { ScaledLineDrawer(strokeWidth.value, progress, track.value.toLong())(this) }
    )
}
