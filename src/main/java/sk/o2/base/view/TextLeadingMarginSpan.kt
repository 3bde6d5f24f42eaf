/*
 * Indents every line of the spanned text by a fixed 50 pixels, whatever the level, and paints the
 * given string in that margin.
 */
package sk.o2.base.view

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

class TextLeadingMarginSpan(val level: Int, val string: String) : LeadingMarginSpan {
  override fun drawLeadingMargin(
    c: Canvas,
    p: Paint,
    x: Int,
    dir: Int,
    top: Int,
    baseline: Int,
    bottom: Int,
    text: CharSequence,
    start: Int,
    end: Int,
    first: Boolean,
    l: Layout
  ) {
    // Only the line where this span begins gets the string. Level 2 draws it at x = 100, ignoring
    // the layout's x and dir.
    if ((text as Spanned).getSpanStart(this) == start) {
      c.drawText(string, (level * 50).toFloat(), baseline.toFloat(), p)
    }
  }

  override fun getLeadingMargin(first: Boolean) = 50
}
