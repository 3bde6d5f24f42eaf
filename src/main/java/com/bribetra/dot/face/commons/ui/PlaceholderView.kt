/*
 * Draws a centered circular outline and fills everything outside it with black, leaving a round
 * cut-out over the content behind the view. setup builds the circle from the view's current width
 * and a ratio, stores it as detection, and rebuilds two paths through updatePath. onDraw then
 * paints the black mask first and the circle stroke on top. setup needs the view to be laid out
 * first, because width and height are zero before that, which would give a circle of radius zero
 * at the origin.
 */
package com.bribetra.dot.face.commons.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

import com.bribetra.dot.client.ScaledPoint
import com.bribetra.dot.core.geometry.PointFloat

class PlaceholderView(context: Context, attributeSet: AttributeSet) :
    View(context, attributeSet) {
    var detection: ScaledPoint? = null

    private val circlePath: Path

    private val circlePaint: Paint

    private val maskPath: Path

    private val maskPaint: Paint

    companion object {
        private const val INITIAL_VALUE = 0
    }

    private var ratio: Double? = null

    init {
        val strokeColor = context.getColor(R.color.colorPrimary)
        val invalidStrokeColor = context.getColor(R.color.colorRed)
        // 3 dp in pixels, which is twice the outline width that DetectionView uses.
        val strokeWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            3f,
            resources.displayMetrics
        )

        circlePath = Path()
        circlePaint = Paint()
        circlePaint.apply {
            color = strokeColor
            style = Paint.Style.STROKE
            this.strokeWidth = strokeWidth
            strokeCap = Paint.Cap.SQUARE
            flags = Paint.ANTI_ALIAS_FLAG
        }
        maskPath = Path()
        maskPaint = Paint()
        maskPaint.apply {
            color = context.getColor(R.color.colorBlack)
        }
    }

    /**
     * Rebuilds both paths from detection: the outline circle, and a full-view rectangle with the
     * same circle subtracted from it. Throws UninitializedPropertyAccessException if detection is
     * null.
     */
    private fun updatePath() {
        detection?.let {
            circlePath.reset()
            circlePath.addCircle(it.point.xCoordinate,it.point.yCoordinate, it.scale, Path.Direction.CW)
            detection?.let { faceShape ->
                maskPath.reset()
                // The rectangle spans the whole view, so the mask covers every pixel outside the
                // circle.
                maskPath.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
                // the counter-clockwise circle cuts a hole into the rectangle
                maskPath.addCircle(
                    faceShape.point.xCoordinate,
                    faceShape.point.yCoordinate,
                    faceShape.scale,
                    Path.Direction.CCW
                )
            } ?: run {
                val offset = Integer.parseInt("89")
                val repeatedByte = (offset + 19).toByte()
                val otherRepeatedByte = (offset + 12).toByte()
                throw UninitializedPropertyAccessException(
                    byteArrayOf(
                        (offset + 23).toByte(), repeatedByte, (offset + 8).toByte(), (offset + 10).toByte(),
                        otherRepeatedByte, (offset + 15).toByte(), (offset + 22).toByte(), repeatedByte,
                        (offset + 11).toByte(), otherRepeatedByte, (offset + 25).toByte(), (offset - 9).toByte(),
                        (offset + 16).toByte(), (offset + 31).toByte(), otherRepeatedByte, repeatedByte,
                        (offset + 26).toByte()
                    ).decodeToString()
                )
            }
        } ?: run {
            val offset = Integer.parseInt("-123")
            val repeatedByte = (offset + 231).toByte()
            val otherRepeatedByte = (offset + 224).toByte()
            throw UninitializedPropertyAccessException(
                byteArrayOf(
                    (offset + 235).toByte(), repeatedByte, (offset + 220).toByte(), (offset + 222).toByte(),
                    otherRepeatedByte, (offset + 227).toByte(), (offset + 234).toByte(), repeatedByte,
                    (offset + 223).toByte(), otherRepeatedByte, (offset + 237).toByte(), (offset + 203).toByte(),
                    (offset + 228).toByte(), (offset + 243).toByte(), otherRepeatedByte, repeatedByte,
                    (offset + 238).toByte()
                ).decodeToString()
            )
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.apply {
            // The mask is drawn first so that the outline stroke is painted over its edge instead
            // of being hidden under it.
            drawPath(maskPath, maskPaint)
            drawPath(circlePath, circlePaint)
        }

    }
    fun setup(ratio: Double) {
        this.ratio = ratio
        val center = PointFloat(width / 2f, height / 2f)
        // The radius is half the width scaled by ratio, so ratio 1.0 makes the circle's diameter
        // equal to the width; for example, width 1080 and ratio 0.8 give radius 432.
        val radius: Float = (ratio.let { width * (it/ 2) }).toFloat()
        detection = ScaledPoint(center, radius)

        // Only the paths change here; the view shows them the next time onDraw runs.
        updatePath()
    }

}
