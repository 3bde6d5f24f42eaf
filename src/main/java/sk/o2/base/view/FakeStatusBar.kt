/*
 * A view whose height is the top system window inset, so it fills the space the status bar covers.
 * It asks for insets when attached and stores the top inset when they arrive. When measured, it
 * uses that value as its height while taking the full width the parent offers.
 */
package sk.o2.base.view

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
class FakeStatusBar @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleRes: Int = 0,
        defStyleAttr: Int = 0) : View(context, attrs, defStyleRes, defStyleAttr) {

    /**
     * Stays 0 until the first insets arrive, so the view measures zero high before then.
     */
    private var topInset = 0

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        topInset = insets.systemWindowInsetTop
        return super.onApplyWindowInsets(insets)
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Asks for a fresh inset dispatch, so the view gets the insets even when it is attached
        // after the first pass.
        requestApplyInsets()
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Replaces the parent's result. The width is the spec's size whatever its mode, and the
        // height is the stored inset.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), topInset)
    }
}
