/*
 * A custom view that strokes its public path with one paint built at construction: detection
 * colour, square caps, anti-aliasing, and rounded corners, with the width and radius scaled from
 * dp by screen density.
 */
package com.bribetra.dot.document.autocapture.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

import com.bribetra.dot.document.autocapture.DetectionPosition

class DetectionView(context: Context, attrs: AttributeSet) : View(context, attrs) {

  var position: DetectionPosition? = null

  private val paint: Paint
  /**
   * Drawn as it is on every onDraw and starts empty, so nothing shows until a caller adds segments
   * and the view redraws.
   */
  val path = Path()

  init {
    val color = context.getColor(R.color.dot_document_autocapture_color_detection)
    // At density 2, the 1.5 dp width becomes a 3 px stroke, and the 24 dp radius becomes 48 px.
    val strokeWidth = resources.displayMetrics.let { displayMetrics -> displayMetrics.density * PLACEHOLDER_CORNER_STROKE_WIDTH }
    val cornerRadius = resources.displayMetrics.let { displayMetrics -> displayMetrics.density * PLACEHOLDER_CORNER_RADIUS }
    val pathEffect = CornerPathEffect(cornerRadius)
    paint = Paint().apply {
      this.color = color
      style = Paint.Style.STROKE
      this.strokeWidth = strokeWidth
      strokeCap = Paint.Cap.SQUARE
      this.pathEffect = pathEffect
      flags = Paint.ANTI_ALIAS_FLAG
    }
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)

    canvas.drawPath(path, paint)
  }

  companion object {
    private const val PLACEHOLDER_CORNER_STROKE_WIDTH = 1.5F
    private const val PLACEHOLDER_CORNER_RADIUS = 24F
  }
}
