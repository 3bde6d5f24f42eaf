/*
 * Holds the title view of the list's header row, which the adapter fills with its header text.
 */
package sk.o2.mojeo2.devicebudget.ui.tabs.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class HeaderViewHolder(
        view: View
) : RecyclerView.ViewHolder(view) {
    val titleView: TextView = view.findViewById<TextView>(R.id.view_title)!!
}
