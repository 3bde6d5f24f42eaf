/*
 * A custom view that draws three caller-built paths in a fixed order on each frame: a filled
 * overlay, a stroked corner outline, then a solid fill. All paints, colours and dp-scaled sizes
 * are set once in the constructor. Callers fill the public paths and make the view redraw.
 * placeholderType and placeholderBounds are held as state but onDraw does not read them.
 */
package com.bribetra.dot.document.autocapture.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View

import com.bribetra.dot.core.geometry.RectangleDouble
import com.bribetra.dot.document.autocapture.PlaceholderType

class PlaceholderView(context: Context, attrs: AttributeSet) : View(context, attrs) {

  val strokeWidth: Float
  val cornerStrokeWidth: Float
  val cornersPath: Path
  val cornersPaint: Paint

  /**
   * cornersPaint starts with borderColor; highlightColor is loaded alongside it but is not applied
   * in this class.
   */
  val borderColor: Int
  val highlightColor: Int
  val cornerRadius: Float
  val overlayPath: Path
  private val overlayPaint: Paint
  val fillPath: Path
  val fillPaint: Paint

  var placeholderType: PlaceholderType = PlaceholderType.CORNERS_ONLY

  var placeholderBounds: RectangleDouble? = null

  init {
    val displayMetrics: DisplayMetrics = resources.displayMetrics
    borderColor = context.getColor(R.color.dot_document_autocapture_color_placeholder_border_default)
    highlightColor = context.getColor(R.color.dot_document_autocapture_color_placeholder_border_highlight)
    strokeWidth = displayMetrics.density * PLACEHOLDER_STROKE_WIDTH
    // At density 2, the 3 dp stroke becomes 6 px, the corner stroke 6 × 1.33 = 7.98 px, and the
    // corner radius 48 px.
    cornerStrokeWidth = strokeWidth * PLACEHOLDER_CORNER_STROKE_WIDTH_MULTIPLIER
    cornerRadius = displayMetrics.density * PLACEHOLDER_CORNER_RADIUS

    cornersPath = Path()
    val pathEffect = CornerPathEffect(cornerRadius)
    cornersPaint = Paint().apply {
      color = borderColor
      style = Paint.Style.STROKE
      // Inside apply, a bare strokeWidth resolves to the Paint's own property, so the qualifier
      // picks the view's dp-scaled corner width.
      strokeWidth = this@PlaceholderView.cornerStrokeWidth
      strokeCap = Paint.Cap.SQUARE
      this.pathEffect = pathEffect
      flags = Paint.ANTI_ALIAS_FLAG
    }

    overlayPath = Path()
    // A new Paint defaults to FILL style, so the overlay path is filled rather than stroked, and
    // it is drawn without the anti-alias flag.
    overlayPaint = Paint().apply { color = context.getColor(R.color.dot_document_autocapture_color_placeholder_edge_overlay) }

    fillPath = Path()
    fillPaint = Paint().apply {
      color = context.getColor(R.color.dot_document_autocapture_color_placeholder_border_default)
      style = Paint.Style.FILL
      flags = Paint.ANTI_ALIAS_FLAG
    }
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)

    // The order sets the layering: the fill is drawn over the corners where they overlap, and both
    // are drawn over the overlay.
    canvas.drawPath(overlayPath, overlayPaint)
    canvas.drawPath(cornersPath, cornersPaint)
    canvas.drawPath(fillPath, fillPaint)
  }

  companion object {
    private const val PLACEHOLDER_STROKE_WIDTH = 3F
    private const val PLACEHOLDER_CORNER_RADIUS = 24F
    private const val PLACEHOLDER_CORNER_STROKE_WIDTH_MULTIPLIER = 1.33F
  }
}
