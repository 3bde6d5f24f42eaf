/*
 * Adapts call blocker list items for a RecyclerView, where onCreateViewHolder turns each view type
 * into a matching view holder.
 */
package sk.o2.callblocker.ui.list.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

internal class CallBlockerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // A view type with no matching branch throws IllegalStateException, and the message names
        // that type.
        return when (viewType) {
            0 -> TODO()
            0 -> TODO()
            else -> error("Unknown viewType '$viewType'")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        TODO()
    }

    override fun getItemCount(): Int = TODO()

    override fun getItemViewType(position: Int): Int = TODO()

}
