package sk.o2.mojeo2.base.utils

import android.graphics.Typeface
import android.text.TextPaint

// Applies the given typeface for both drawing and measuring.
class TypefaceSpan(private val typeface: Typeface) : android.text.style.TypefaceSpan("") {

    /**
     * The family name passed to the superclass is ignored. Both overrides set the typeface
     * directly, so measured width matches the drawn text.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.typeface = typeface
    }

    override fun updateMeasureState(paint: TextPaint) {
        paint.typeface = typeface
    }
}
