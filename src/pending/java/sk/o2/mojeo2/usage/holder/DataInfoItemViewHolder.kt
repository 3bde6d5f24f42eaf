/*
 * Row holder for the info text of the usage detail list. It exposes the TextView and the adapter's
 * listener, so DataInfoClickableSpan can reach the listener through the holder.
 */
package sk.o2.mojeo2.usage.holder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import sk.o2.mojeo2.usage.R
import sk.o2.mojeo2.usage.UsageDetailAdapter

class DataInfoItemViewHolder(view: View, val listener: UsageDetailAdapter.Listener) : RecyclerView.ViewHolder(view) {

    val textView: TextView = view.findViewById(R.id.info)
}
