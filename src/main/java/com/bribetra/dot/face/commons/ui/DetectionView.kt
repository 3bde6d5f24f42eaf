/*
 * Draws a single path as a thin, white, anti-aliased outline over whatever lies beneath the view.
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

class DetectionView(context: Context, attributeSet: AttributeSet) :
    View(context, attributeSet) {

    var detection: ScaledPoint? = null

    val path: Path

    private val paint: Paint

    init {
        val strokeColor = context.getColor(R.color.colorWhite)
        // Converts 1.5 dp to pixels for the current screen density; at density 2.0 this gives 3
        // px.
        val strokeWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            1.5f,
            resources.displayMetrics
        )
        path = Path()
        paint = Paint()
        paint.apply {
            color = strokeColor
            style = Paint.Style.STROKE
            this.strokeWidth = strokeWidth
            strokeCap = Paint.Cap.SQUARE
            flags = Paint.ANTI_ALIAS_FLAG
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Strokes the path in its current state; the path starts empty, so nothing shows until
        // contents are added to it.
        canvas.drawPath(path, paint)
    }
}
