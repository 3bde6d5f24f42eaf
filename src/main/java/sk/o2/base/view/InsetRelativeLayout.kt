/*
 * A RelativeLayout that pads itself by the system window insets and paints bars over the top and
 * bottom inset areas. It is deprecated at error level, so Kotlin code that refers to it does not
 * compile. Its inset work goes through one InsetHelper: attributes at construction, insets from
 * onApplyWindowInsets, and bars drawn after the children. Attaching asks for insets again.
 */
package sk.o2.base.view

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Build
import android.util.AttributeSet
import android.view.WindowInsets
import android.widget.RelativeLayout
import androidx.annotation.ColorInt

@Deprecated(message = "removed", level = DeprecationLevel.ERROR)
class InsetRelativeLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr), InsetLayout {

    /**
     * Created once RelativeLayout's constructor has applied XML padding, which is then kept as the
     * base under the insets.
     */
    private val insetHelper = InsetHelper(
            this
    ).apply {
        readAttributes(context, attrs)
    }

    /**
     * Only a real change counts. It asks for the insets again, so the padding is recomputed
     * for the new flag even when the insets stay the same.
     */
    fun setShouldInsetTop(shouldInsetTop: Boolean) {
        if (insetHelper.shouldInsetTop != shouldInsetTop) {
            insetHelper.shouldInsetTop = shouldInsetTop
            insetHelper.reapplyWindowInsets()
        }
    }

    /**
     * A repeated value does nothing. A change clears the stored insets and asks for a new pass.
     */
    fun setShouldInsetBottom(shouldInsetBottom: Boolean) {
        if (insetHelper.shouldInsetBottom != shouldInsetBottom) {
            insetHelper.shouldInsetBottom = shouldInsetBottom
            insetHelper.reapplyWindowInsets()
        }
    }

    /**
     * Start and end are relative. Each pass maps them to left or right according to the current
     * layout direction.
     */
    fun setShouldInsetStart(shouldInsetStart: Boolean) {
        if (insetHelper.shouldInsetStart != shouldInsetStart) {
            insetHelper.shouldInsetStart = shouldInsetStart
            insetHelper.reapplyWindowInsets()
        }
    }

    fun setShouldInsetEnd(shouldInsetEnd: Boolean) {
        if (insetHelper.shouldInsetEnd != shouldInsetEnd) {
            insetHelper.shouldInsetEnd = shouldInsetEnd
            insetHelper.reapplyWindowInsets()
        }
    }

    /**
     * Only a redraw is requested. Padding is not recomputed.
     */
    fun setTopInsetColor(@ColorInt color: Int) {
        insetHelper.topPaint.color = color
        insetHelper.view.invalidate()
    }

    fun setBottomInsetColor(@ColorInt color: Int) {
        insetHelper.bottomPaint.color = color
        insetHelper.view.invalidate()
    }

    /**
     * Replaces any earlier listener. It is called when the insets or an inset flag change.
     */
    fun setOnInsetsChangedListener(listener: (rect: Rect, isImmersiveMode: Boolean) -> Unit) {
        insetHelper.insetsListener = listener
    }

    /**
     * The helper updates padding before RelativeLayout's default handling receives the same insets
     * unchanged.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        insetHelper.applyWindowInsets(insets)

        return super.onApplyWindowInsets(insets)
    }

    /**
     * Drawn after the children, the bars cover any child content that reaches into the inset
     * areas.
     */
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)

        insetHelper.drawInsetBars(canvas)
    }

    /**
     * Requests a fresh inset dispatch, so a layout attached late still gets its padding.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        insetHelper.view.requestApplyInsets()
    }
}
