/*
 * Draws the same centered circle with a black surround as the older placeholder, but sizes the
 * circle from minSide of the view size instead of its width. It can also switch the outline to a
 * thicker highlight color. updateDetection rebuilds the paths only when the ratio differs from the
 * last one it stored, then sets the outline color and width from highlight and requests a redraw.
 * onDraw paints the mask and then the circle. The paths are computed from the view's width and
 * height at the moment of the call.
 */
package com.bribetra.dot.face.commons.ui.newarchitecture

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

import com.bribetra.dot.client.ScaledPoint
import com.bribetra.dot.core.geometry.PointFloat
import com.bribetra.dot.image.ImageSize
import com.bribetra.dot.image.minSide

class PlaceholderView(context: Context, attributeSet: AttributeSet) :
    View(context, attributeSet) {

    private var ratio: Double? = null

    private var detection: ScaledPoint? = null

    private val strokeColor = context.getColor(R.color.colorPrimary)
    private val highlightColor = context.getColor(R.color.colorRed)
    private val strokeWidth = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        3f,
        resources.displayMetrics
    )
    /**
     * The highlight outline is a third thicker; for example, a 3 px normal stroke becomes about 4
     * px.
     */
    private val highlightStrokeWidth = strokeWidth * 1.33f

    private val circlePath = Path()
    private val circlePaint = Paint().apply {
        color = strokeColor
        style = Paint.Style.STROKE
        strokeWidth = this@PlaceholderView.strokeWidth
        strokeCap = Paint.Cap.SQUARE
        flags = Paint.ANTI_ALIAS_FLAG
    }

    private val maskPath = Path()
    private val maskPaint = Paint().apply {
        color = context.getColor(R.color.colorBlack)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.apply {
            drawPath(maskPath, maskPaint)
            drawPath(circlePath, circlePaint)
        }
    }

    fun updateDetection(ratio: Double, highlight: Boolean) {
        // Skips the rebuild when ratio is unchanged, so repeated calls that only toggle highlight
        // keep the existing paths; the first call always builds them because this.ratio starts as
        // null.
        if (this.ratio == null || this.ratio != ratio) {
            this.ratio = ratio
            val viewSize = ImageSize(width, height)
            val center = PointFloat(width / 2f, height / 2f)
            // The radius is minSide of the view size times half the ratio; for example, with a
            // minSide of 1080 and ratio 0.8 the radius is 1080 × 0.4 = 432.
            val radius: Float = ratio.let { viewSize.minSide().toFloat() * (it / 2).toFloat() }
            val newDetection = ScaledPoint(center, radius)
            detection = newDetection
            newDetection.apply {
                circlePath.reset()
                circlePath.addCircle(point.xCoordinate, point.yCoordinate, scale, Path.Direction.CW)
                detection?.apply {
                    maskPath.reset()
                    // The rectangle covers the full view, so everything outside the circle is
                    // filled black.
                    maskPath.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
                    // the counter-clockwise circle cuts a hole into the rectangle
                    maskPath.addCircle(
                        point.xCoordinate,
                        point.yCoordinate,
                        scale,
                        Path.Direction.CCW
                    )
                } ?: run {
                    val offset = Integer.parseInt("-21")
                    val repeatedByte = (offset + 129).toByte()
                    val otherRepeatedByte = (offset + 122).toByte()
                    throw UninitializedPropertyAccessException(
                        byteArrayOf(
                            (offset + 133).toByte(), repeatedByte, (offset + 118).toByte(), (offset + 120).toByte(),
                            otherRepeatedByte, (offset + 125).toByte(), (offset + 132).toByte(), repeatedByte,
                            (offset + 121).toByte(), otherRepeatedByte, (offset + 135).toByte(),
                            (offset + 101).toByte(), (offset + 126).toByte(), (offset + 141).toByte(),
                            otherRepeatedByte, repeatedByte, (offset + 136).toByte()
                        ).decodeToString()
                    )
                }
            }
        }

        // Color and stroke width are applied on every call, even when the ratio is unchanged, so
        // highlight can switch on or off without rebuilding the paths.
        circlePaint.color = if (highlight) {
            highlightColor
        } else {
            strokeColor
        }
        circlePaint.strokeWidth = if (highlight) {
            highlightStrokeWidth
        } else {
            strokeWidth
        }
        // Requests a redraw so that the new paint settings and any rebuilt paths become visible.
        invalidate()
    }
}
