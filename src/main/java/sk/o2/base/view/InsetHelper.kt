/*
 * Holds the inset state shared by the inset layouts: per-edge flags, the view's base padding, the
 * last applied insets, two bar paints and an optional listener. The host calls readAttributes once
 * during construction, then applyWindowInsets on each inset pass and drawInsetBars after its
 * children draw. Padding and the listener are only touched when the system insets differ from the
 * last applied ones. reapplyWindowInsets clears that record, so the next pass is forced through.
 */
package sk.o2.base.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import sk.o2.base.android.resolveAttrData

/**
 * The view whose padding is rewritten, whose layout direction is read and whose size bounds the
 * bars.
 */
internal class InsetHelper(
        val view: ViewGroup
) {
    /**
     * 40dp in pixels. A bottom inset smaller than this is passed to the listener as
     * isImmersiveMode true.
     */
    private val minBottomInset: Int
    /**
     * Read on each inset pass, once the layout direction has been resolved.
     */
    private var isRtl: Boolean
    /**
     * Padding from before any inset was added. Each pass rebuilds the padding from these, so
     * insets never add up across passes.
     */
    private var paddingStartBase = 0
    private var paddingTopBase = 0
    private var paddingEndBase = 0
    private var paddingBottomBase = 0
    val topPaint: Paint
    val bottomPaint: Paint
    /**
     * Receives the internal insets rect itself, so a listener that keeps it will see later
     * changes, including setEmpty.
     */
    var insetsListener: ((rect: Rect, isImmersiveMode: Boolean) -> Unit)? = null
    /**
     * All four flags default to true, and readAttributes also uses true for any attribute that is
     * missing.
     */
    var shouldInsetBottom = true
    var shouldInsetEnd = true
    var shouldInsetTop = true
    var shouldInsetStart = true
    /**
     * The last insets turned into padding, empty at first. If the system insets are all zero they
     * equal this value, so that pass sets no padding and calls no listener.
     */
    private val insets = Rect()
    /**
     * Scratch rect filled from each WindowInsets before the comparison.
     */
    private val systemInsets = Rect()

    init {
        // Example: at density 2.0 this is 80 px, so a 48 px bottom inset is reported as immersive.
        minBottomInset = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                40f,
                view.resources.displayMetrics
        ).toInt()
        isRtl = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
        topPaint = Paint().apply {
            isAntiAlias = true
            color = Color.BLACK
        }
        bottomPaint = Paint().apply {
            isAntiAlias = true
            color = Color.BLACK
        }
    }

    /**
     * Bar heights come from the last applied insets, whatever the edge flags say. An inset of 0
     * gives a bar with no height.
     */
    fun drawInsetBars(canvas: Canvas) {
        canvas.apply {
            drawRect(
                    0F,
                    0F,
                    view.width.toFloat(),
                    insets.top.toFloat(),
                    topPaint
            ) // spans the top inset
            // Spans the bottom inset strip, measured up from the view's bottom edge.
            drawRect(
                    0F,
                    (view.height - insets.bottom).toFloat(),
                    view.width.toFloat(),
                    view.height.toFloat(),
                    bottomPaint
            )
        }
    }

    /**
     * Must run after the view's own padding is in place, because it captures that padding as the
     * base.
     */
    fun readAttributes(context: Context, attrs: AttributeSet?) {
        var array: TypedArray? = null
        // Without attributes, the flags and colours keep their defaults, but the base padding is
        // still captured below.
        attrs?.let {
            try {
                array = context.obtainStyledAttributes(
                        attrs,
                        R.styleable.attrIds)
                shouldInsetStart = array!!.getBoolean(R.styleable.attrIds_shouldInsetStart, true)
                shouldInsetTop = array!!.getBoolean(R.styleable.attrIds_shouldInsetTop, true)
                shouldInsetEnd = array!!.getBoolean(R.styleable.attrIds_shouldInsetEnd, true)
                shouldInsetBottom = array!!.getBoolean(R.styleable.attrIds_shouldInsetBottom, true)
                // A missing colour attribute falls back to the value resolveAttrData gives for
                // inset_top_color, and for inset_bottom_color further down.
                topPaint.color = array!!.getColor(
                        R.styleable.attrIds_topInsetColor,
                        context.resolveAttrData(
                                R.attr.inset_top_color
                        )
                )
                bottomPaint.color = array!!.getColor(
                        R.styleable.attrIds_bottomInsetColor,
                        context.resolveAttrData(
                                R.attr.inset_bottom_color
                        )
                )
            } finally {
                // The typed array is recycled even if reading throws.
                array?.recycle()
                array = null
            }
        }

        paddingStartBase = view.paddingStart
        paddingTopBase = view.paddingTop
        paddingEndBase = view.paddingEnd
        paddingBottomBase = view.paddingBottom
    }

    /**
     * Example: base padding 16 on every side, system insets (0, 24, 0, 48), all flags on and
     * left-to-right. Padding becomes start 16, top 40, end 16 and bottom 64. The listener gets (0,
     * 24, 0, 48), with immersive false at density 1, where the threshold is 40 px.
     */
    fun applyWindowInsets(windowInsets: WindowInsets) {
        systemInsets.set(
                windowInsets.systemWindowInsetLeft,
                windowInsets.systemWindowInsetTop,
                windowInsets.systemWindowInsetRight,
                windowInsets.systemWindowInsetBottom
        )

        isRtl = view.layoutDirection == View.LAYOUT_DIRECTION_RTL

        if (insets != systemInsets) {
            view.setPaddingRelative(
                    paddingStartBase + if(shouldInsetStart) {
                        // Start takes the left inset in left-to-right layouts and the right inset
                        // in right-to-left ones, and end does the reverse.
                        if (!isRtl) systemInsets.left else systemInsets.right
                    } else {
                        0
                    },
                    paddingTopBase + if(shouldInsetTop) {
                        systemInsets.top
                    } else {
                        0
                    },
                    paddingEndBase + if (shouldInsetEnd) {
                        if (!isRtl) systemInsets.right else systemInsets.left
                    } else {
                        0
                    },
                    paddingBottomBase + if (shouldInsetBottom) {
                        systemInsets.bottom
                    } else {
                        0
                    }
            )

            // Recorded only after the padding is set, so a repeat of the same insets skips both
            // the padding and the listener.
            insets.set(systemInsets)

            insetsListener?.let {
                it(insets, systemInsets.bottom < minBottomInset)
            }
        }
    }

    /**
     * Forgets the last insets and asks for them again, so the next pass recomputes the padding
     * for the changed flags even though the insets stay the same.
     */
    fun reapplyWindowInsets() {
        insets.setEmpty()
        view.requestApplyInsets()
    }
}
