/*
 * Gives every RecyclerView item a fixed bottom offset of bottomMargin pixels. The other sides keep
 * the default offsets.
 */
package sk.o2.base.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ListMarginItemDecoration(val bottomMargin: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect,
                                view: View,
                                parent: RecyclerView,
                                state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // The last item gets the margin as well, so space also appears after the final row.
        outRect.bottom = bottomMargin
    }
}
