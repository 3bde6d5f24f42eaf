/*
 * Serves three roles for a progress bar, chosen by kind: 0 sets accessibility progress semantics,
 * 1 produces a horizontal offset, and any other value draws the bar. The drawing path paints a
 * full-width track and then a filled segment proportional to progress. Both are round-capped lines
 * as thick as the canvas.
 */
package sk.o2.mojeo2.base.composables

import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.unit.IntOffset

import kotlin.jvm.functions.Function1
import kotlin.math.roundToInt

import sk.o2.stories.ui.composables.progressColor
import sk.o2.stories.ui.composables.progressTrackColor

class ProgressIndicatorDrawer(val kind: Int, val progress: Float) : Function1<Any?, Any> {

  override fun invoke(p1: Any?) = when(kind) {
    // NaN is reported as 0 and other values are clamped to 0..1, so 1.4 becomes 1. The final 0
    // means a continuous range with no steps.
    0 -> {
      (p1 as SemanticsPropertyReceiver).progressBarRangeInfo =
        ProgressBarRangeInfo(if (progress.isNaN()) 0f else progress.coerceIn(0f, 1f), 0f..1f, 0)
      Unit
    }
    // Here progress is treated as pixels and rounded, so 12.6 gives x = 13.
    1 -> IntOffset(progress.roundToInt(), 0)
    else -> with(p1 as DrawScope) {
      val canvasWidth = size.width
      val canvasHeight = size.height

      val endLineStart = Offset(0f, canvasHeight / 2)

      // The track is skipped at 1 or above, where the fill covers it.
      if (progress < 1F)
        drawLine(
          color = progressTrackColor,
          start = endLineStart,
          end = Offset(canvasWidth, canvasHeight / 2),
          strokeWidth = canvasHeight,
          cap = StrokeCap.Round
        )
      // The end x is not clamped, so 0.5 on a 200 px canvas ends at 100 px.
      if (progress > 0F) {
        drawLine(
          color = progressColor,
          start = endLineStart,
          end = Offset(progress * canvasWidth, canvasHeight / 2),
          strokeWidth = canvasHeight,
          cap = StrokeCap.Round
        )
      }
    }
  }
}
