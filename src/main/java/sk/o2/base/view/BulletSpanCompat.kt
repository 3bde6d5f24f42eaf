/*
 * Draws a filled circle in the leading margin on the first line of its span, centred horizontally
 * on the margin's x. When a layout is given, the vertical centre is taken from the line's text
 * height. For every line but the last, the layout's extra spacing is first removed from that
 * height. Without a layout it falls back to the midpoint of top and bottom. The paint's style and
 * colour are saved before drawing and put back afterwards.
 */
package sk.o2.base.view

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

class BulletSpanCompat : LeadingMarginSpan {

    companion object {
        /**
         * The radius passed to drawCircle for every bullet.
         */
        private val bulletRadius = 0f
    }

    override fun drawLeadingMargin(c: Canvas, p: Paint, x: Int, dir: Int,
                                   top: Int, baseline: Int, bottom: Int,
                                   text: CharSequence, start: Int, end: Int,
                                   first: Boolean, l: Layout?) {
        // Only the line where the span starts gets a dot, and wrapped lines return here. The text
        // is cast to Spanned to find that start.
        if ((text as Spanned).getSpanStart(this) != start) {
            return
        }
        val style = p.style
        val oldcolor = p.color
        p.style = Paint.Style.FILL

        c.drawCircle(
            x.toFloat(),
            l?.let {
                val lineNumber = it.getLineForOffset(start)
                // The code treats the last line as carrying no added spacing, so only earlier
                // lines have spacing taken off.
                val hasLineSpacing = lineNumber != it.lineCount - 1
                val height = if (hasLineSpacing) {
                    val lineHeight = (bottom - top).toFloat()
                    val lineSpacingMultiplier = it.spacingMultiplier
                    val lineSpacing = it.spacingAdd
                    // Example: top 0, bottom 60, spacingAdd 6 and multiplier 1.5 give (60 − 6) /
                    // 1.5 = 36, so the dot is centred at top + 18 rather than at 30.
                    val heightWithoutSpacing = (lineHeight - lineSpacing) / lineSpacingMultiplier
                    heightWithoutSpacing
                } else {
                    val lineHeight = (bottom - top).toFloat()
                    lineHeight
                }
                val half = height / 2f
                top + half
            } ?: (bottom + top) / 2.0f,
            bulletRadius,
            p)

        p.color = oldcolor
        p.style = style
    }

    /**
     * Reserves no margin width, so text is not shifted by this span.
     */
    override fun getLeadingMargin(first: Boolean): Int = 0
}
