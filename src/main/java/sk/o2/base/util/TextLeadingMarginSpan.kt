/*
 * Indents list item text and draws its bullet or number in the margin.
 */
package sk.o2.base.util

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

internal class TextLeadingMarginSpan(private val level: Int, private val marker: String) : LeadingMarginSpan {
    /**
     * Reserves 50 pixels per span. A nested item lies inside its outer item's span too, so the
     * margins add up.
     */
    override fun getLeadingMargin(first: Boolean): Int = 50

    override fun drawLeadingMargin(
        canvas: Canvas,
        paint: Paint,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout
    ) {
        val spanned = text as Spanned
        // The marker is drawn only on the line where the span starts, so wrapped lines stay blank.
        if (spanned.getSpanStart(this) == start) {
            // The marker is placed at level × 50 from the left. For example, level 1 draws at 50,
            // inside the second margin.
            canvas.drawText(marker, (level * 50).toFloat(), baseline.toFloat(), paint)
        }
    }
}
