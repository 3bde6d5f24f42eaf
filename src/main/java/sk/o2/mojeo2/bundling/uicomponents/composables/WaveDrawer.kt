/*
 * Draws a filled bump whose apex follows the current progress value. The path is reset and rebuilt
 * on every call instead of being allocated anew.
 */
package sk.o2.mojeo2.bundling.uicomponents.composables

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope

import kotlin.Unit
import kotlin.jvm.functions.Function1

/**
 * Draws a peak-shaped marker at the current progress, kept inside the canvas width.
 */
class WaveDrawer(
    private val inset: Float,
    private val wavePath: Path,
    private val waveHeightPx: Float,
    private val background: Color,
    private val progress: State<Float>
) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        val progressValue = progress.value
        // Clamping keeps both base corners, at startPoint ± inset, within 0 and the canvas width.
        // For example, width 100, inset 10 and progress 3 give a base from 0 to 20.
        val startPoint = progressValue.coerceIn(inset, drawScope.size.width - inset)
        wavePath.reset()
        wavePath.moveTo(startPoint - inset, drawScope.size.height)
        // The curve starts and ends waveHeightPx below the top, with its control point at the top
        // above startPoint, which rounds the apex.
        wavePath.lineTo(startPoint - waveHeightPx, 0f + waveHeightPx)
        wavePath.quadraticBezierTo(
            startPoint,
            0f,
            startPoint + waveHeightPx,
            0f + waveHeightPx
        )
        wavePath.lineTo(startPoint + inset, drawScope.size.height)
        wavePath.close()
        drawScope.drawPath(wavePath, color = background)
    }
}
