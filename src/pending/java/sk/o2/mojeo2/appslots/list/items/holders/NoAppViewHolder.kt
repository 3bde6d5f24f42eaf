/*
 * Holder for the no-app row that exposes its title and reports taps to the adapter's listener with
 * the current absolute adapter position; taps that arrive while the holder has no position
 * (NO_POSITION) are dropped.
 */
package sk.o2.mojeo2.appslots.list.items.holders

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import sk.o2.mojeo2.appslots.list.AppsListAdapter

class NoAppViewHolder(
    view: View,
    val onClickListener: AppsListAdapter.OnClickListener,
) : RecyclerView.ViewHolder(view) {
    val title: TextView = view.findViewById(R.id.itemAppTitle)

    init {
        itemView.setOnClickListener {
            val position = absoluteAdapterPosition
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            onClickListener.onNoAppItem(position)
        }
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
