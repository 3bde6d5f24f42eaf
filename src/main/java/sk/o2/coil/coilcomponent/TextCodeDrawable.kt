/*
 * Draws a string centred in its bounds in the brand colour and medium font, starting at a 46dp
 * text size. onBoundsChange shrinks the text to fit the width and measures it into textBounds.
 * draw then uses textBounds to centre the text, so it relies on the bounds having been set first.
 */
package sk.o2.coil.coilcomponent

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.TypedValue
import sk.o2.base.android.getFontFromAttr

class TextCodeDrawable(
    context: Context,
    private val text: String,
) : Drawable() {
    private val paint: Paint = Paint().apply {
        isAntiAlias = true
        textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            46f,
            context.resources.displayMetrics
        )
        color = context.getColor(R.color.primary_brand)
        typeface = context.getFontFromAttr(R.attr.oneSansMediumFontFamily)
    }
    private val textBounds = Rect()

    override fun draw(canvas: Canvas) {
        val width = bounds.width()
        val height = bounds.height()
        val textWidth = textBounds.width()
        val textHeight = textBounds.height()
        canvas.drawText(
            text,
            (width - textWidth) / 2f,
            (height + textHeight) / 2f,
            paint
        )
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) = Unit
    /**
     * Only the glyphs are painted, and the background stays clear.
     */
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)

        // Shrink the text until it fits the bounds' width, but not below 10px
        while (paint.textSize > 10f) {
            paint.getTextBounds(text, 0, text.length, textBounds)
            if (textBounds.width() <= bounds.width()) break
            // The text shrinks in 2px steps and is clamped at 10px. For example, at density 2,
            // 46dp is 92px, so it takes at most 41 steps before the floor ends the loop.
            paint.textSize = (paint.textSize - 2f).takeIf { it >= 10f } ?: 10f
        }
        paint.getTextBounds(text, 0, text.length, textBounds)
    }
}
