/*
 * RecyclerView holder that only wraps a view, with no cached children or listeners.
 */
package sk.o2.mojeo2.appslots.list.items.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class AppHeaderViewHolder(
    view: View
) : RecyclerView.ViewHolder(view)
