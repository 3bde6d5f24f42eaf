package sk.o2.mojeo2.base.composables

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Multi-purpose trivial custom-draw lambda. [mode] selects the draw body:
 * mode 0 draws a circle of radius [fraction] in [color]; mode 1 draws a horizontal bar,
 * a faded full-width track followed by the part filled up to [fraction].
 */
class CanvasDrawLambda private constructor(
    @JvmField val mode: Int,
    @JvmField val fraction: Float,
    @JvmField val color: Long,
) : (DrawScope) -> Unit {
    /**
     * The two constructors differ only in parameter order. (color, fraction) selects mode 0, and
     * (fraction, color) selects mode 1, so swapping the arguments silently changes the drawing.
     */
    constructor(color: Long, fraction: Float) : this(0, fraction, color)

    constructor(fraction: Float, color: Long) : this(1, fraction, color)

    override fun invoke(scope: DrawScope) {
        when (mode) {
            0 -> DrawScope.D0(scope, color, fraction, 0L, null, 0, 124)
            else -> {
                // The value from scope.d() is split into two floats: the high half is used as
                // width and the low half as bar height.
                val width = Float.fromBits((scope.d() shr 32).toInt())
                val barHeight = Float.fromBits((scope.d() and 0xffffffffL).toInt())
                // Offsets are packed with x in the high and y in the low 32 bits.
                if (fraction < 1) {
                    val trackColor = Color.b(0.4f, color)
                    val centerY = barHeight / 2
                    val start = (0f.toRawBits().toLong() shl 32) or (centerY.toRawBits().toLong() and 0xffffffffL)
                    val end = (centerY.toRawBits().toLong() and 0xffffffffL) or (width.toRawBits().toLong() shl 32)
                    // The track is drawn before the fill so the filled part paints over it.
                    DrawScope.K(scope, trackColor, start, end, barHeight, 1, null, 480)
                }
                if (fraction > 0) {
                    val centerY = barHeight / 2
                    val start = (centerY.toRawBits().toLong() and 0xffffffffL) or (0f.toRawBits().toLong() shl 32)
                    val end = (centerY.toRawBits().toLong() and 0xffffffffL) or
                        ((fraction * width).toRawBits().toLong() shl 32)
                    DrawScope.K(scope, color, start, end, barHeight, 1, null, 480)
                }
            }
        }
    }
}
