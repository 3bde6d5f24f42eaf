/*
 * Zeroes the top offset of date header rows in a RecyclerView, except for the header at position
 * 0.
 */
package sk.o2.callblocker.ui.list

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import sk.o2.callblocker.ui.list.adapter.DateViewHolder

class DateMarginItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val holder = parent.getChildViewHolder(view)
        if (holder is DateViewHolder) {
            // Uses the adapter position, falling back to oldPosition when the holder has no
            // binding position.
            val position = holder.bindingAdapterPosition.takeIf { position -> 
                position != RecyclerView.NO_POSITION
            } ?: holder.oldPosition.takeIf { position ->
                position != RecyclerView.NO_POSITION
            } ?: RecyclerView.NO_POSITION
            // With no known position, the offsets set by super stay as they are.
            if (position == RecyclerView.NO_POSITION) return
            // Only a header at position 0 keeps the top offset.
            if (position > 0) outRect.top = 0
        }
    }
}
