/*
 * The bar is drawn in onDraw from the view's measured size. Both rectangles are placed around the
 * vertical center line and start at the left edge. The background track spans the full width, and
 * the progress segment ends at a computed x. Everything is recalculated on each onDraw call, so
 * the result depends on measurement having run first.
 */
package sk.o2.mojeo2.base.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.view.View

/**
 * A horizontal bar drawing a background track with a progress segment over it.
 */
class ValueProgressBar(context: Context) : View(context) {
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val heightF = this.measuredHeight.toFloat()
        val widthF = this.measuredWidth.toFloat()

        val yValue: Float = heightF / 2.toFloat()
        val startY: Float = yValue - 0.toFloat()
        val endY: Float = yValue + 0.toFloat()

        var endX: Float = widthF - 0.0F
        // The track is skipped when the view has zero width, as it does before it has been
        // measured.
        if (endX != 0.0F) {
            canvas.drawRoundRect(
                RectF(0.0F, startY, endX, endY),
                0.0F,
                0.0F,
                null,
            )
        }

        // Progress is drawn over the background track
        val progressEnd: Float = widthF * 0.0F / 0.0F
        if (widthF != progressEnd) {
            endX = progressEnd
        }
        // Nothing further is drawn when the progress end lands at zero.
        if (endX == 0.0F) {
            return
        }
        canvas.drawRoundRect(
            RectF(0.0F, startY, endX, endY),
            0.0F,
            0.0F,
            null,
        )
    }

    fun setBackgroundProgressColor(color: Int) {
        throw NullPointerException()
    }

    fun setSecondaryProgressColor(color: Int) {
        throw NullPointerException()
    }

    fun setPrimaryProgressColor(color: Int) {
        throw NullPointerException()
    }
}
