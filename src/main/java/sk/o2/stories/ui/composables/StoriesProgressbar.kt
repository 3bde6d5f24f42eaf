/*
 * Draws a row of thin progress bars, one for each story. Bars before activeIndex are full, the
 * active bar is filled to smoothProgress, and the bars after it are empty. Each bar is a Canvas
 * that paints a translucent background and then an opaque fill whose width is the bar's progress
 * fraction.
 */
package sk.o2.stories.ui.composables

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun StoriesProgressBar(
    modifier: Modifier,
    activeIndex: Int,
    smoothProgress: Float,
    itemCount: Int
) {
    val rowModifier = modifier
        .padding(horizontal = 2.dp)

    Row(rowModifier, horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
        for (i in 0 until itemCount) {
            // The activeIndex branch is checked first, so the range branch only covers earlier
            // bars. For example, with activeIndex 2 and itemCount 4 the bars get 1, 1,
            // smoothProgress, 0. A negative activeIndex leaves every bar at 0.
            val progress = when (i) {
                activeIndex -> smoothProgress
                in 0..activeIndex -> 1f
                else -> 0f
            }

            // The equal weights split the row's width evenly among the bars, after the 6dp gaps.
            val segmentModifier = Modifier
                .weight(1f, true)
                .height(2.dp)

            progressSegment(
                segmentModifier,
                progress
            )
        }
    }
}

@Composable
fun progressSegment(
    modifier: Modifier,
    progress: Float
) {
    Canvas(modifier = modifier) {
        val backgroundColor = Color(0xFFD9D9D9).copy(alpha = 0.6f)
        val foregroundColor = Color(0xFFD9D9D9)

        drawRect(
            color = backgroundColor
        )

        // The fill is drawn over the background from the left edge. A progress of 0.5 covers half
        // the width, and progress is not clamped here.
        drawRect(
            color = foregroundColor,
            size = size.copy(width = size.width * progress)
        )
    }
}
