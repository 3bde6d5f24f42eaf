/*
 * Image view that measures itself as a square whose side is the widest width spec seen so far.
 */
package com.dorsalin.sdk.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatImageView

internal class SquareImageView : AppCompatImageView {

    private var maxMeasuredWidth = 0

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // This ImageView forces height of image to have the same value as width
        maxMeasuredWidth = Math.max(maxMeasuredWidth, View.MeasureSpec.getSize(widthMeasureSpec))
        setMeasuredDimension(maxMeasuredWidth, maxMeasuredWidth)
    }
}
