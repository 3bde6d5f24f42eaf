/*
 * Draws one divider drawable under a RecyclerView's items and gives each item a bottom offset
 * equal to the drawable's intrinsic height. The drawable takes its horizontal extent from the
 * decorated bounds of the first child. Its vertical extent is the whole list, or only the padded
 * region when the list clips to padding. The canvas is saved before drawing and restored
 * afterwards, so the clip does not leak to later drawing.
 */
package sk.o2.base.view

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class DividerItemDecoration(private val divider: Drawable) : RecyclerView.ItemDecoration() {
    /**
     * Reused on each draw to receive the first child's bounds, so no Rect is allocated per frame.
     */
    private var mBounds: Rect = Rect()

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Without a layout manager no decorated bounds can be read, so nothing is drawn.
        if (parent.layoutManager == null) {
            return
        }
        drawVertical(c, parent)
    }

    private fun drawVertical(canvas: Canvas, parent: RecyclerView) {
        val checkpoint = canvas.save()
        try {
            val top: Int
            val bottom: Int
            // When clipping to padding, both the clip and the divider's top and bottom stop at the
            // padded edges.
            if (parent.clipToPadding) {
                top = parent.paddingTop
                bottom = parent.height - parent.paddingBottom
                canvas.clipRect(
                    parent.paddingLeft, top,
                    parent.width - parent.paddingRight, bottom)
            } else {
                top = 0
                bottom = parent.height
            }
            var childCount = parent.childCount
            // With no children nothing is drawn. Only the first child's left and right edges are
            // used.
            if (childCount > 0) {
                val view = parent.getChildAt(0)
                val layoutManager = parent.layoutManager
                layoutManager?.getDecoratedBoundsWithMargins(view, mBounds)
                divider.setBounds(mBounds.left, top, mBounds.right, bottom)
                divider.draw(canvas)
            }
        } finally {
            // Restoring in finally undoes the clip even if drawing throws.
            canvas.restoreToCount(checkpoint)
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView,
                                state: RecyclerView.State) {
        // Every item, the last one included, gets this bottom offset and no offset on the other
        // sides.
        outRect.set(0, 0, 0, divider.intrinsicHeight)
    }
}
