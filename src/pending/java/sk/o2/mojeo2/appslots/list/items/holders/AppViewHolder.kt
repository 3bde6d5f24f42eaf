/*
 * RecyclerView holder for an app row that caches its child views and sends taps to the adapter's
 * listener. On a tap, it reads the holder's absolute adapter position at that moment and asks
 * itemGetter for the item there. Only DataItem entries are forwarded, together with that position.
 */
package sk.o2.mojeo2.appslots.list.items.holders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import sk.o2.mojeo2.appslots.list.AppsListAdapter
import sk.o2.mojeo2.appslots.list.items.DataItem
import sk.o2.mojeo2.appslots.list.items.Item

class AppViewHolder(
    view: View,
    val itemGetter: (Int) -> Item?,
    val onClickListener: AppsListAdapter.OnClickListener,
) : RecyclerView.ViewHolder(view) {
    val container: View = view.findViewById(R.id.container)
    val icon: ImageView = view.findViewById(R.id.icon)
    val title: TextView = view.findViewById(R.id.itemAppTitle)
    val subtitle: TextView = view.findViewById(R.id.subtitle)
    val badge: ImageView = view.findViewById(R.id.itemAppBadge)
    val status: TextView = view.findViewById(R.id.itemAppStatus)

    init {
        itemView.setOnClickListener {
            val position = absoluteAdapterPosition
            // If itemGetter returns null, the tap ends without any callback.
            val item = itemGetter(position) ?: return@setOnClickListener
            if (item is DataItem) {
                onClickListener.onApplicationClick(position, item)
            }
        }
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
