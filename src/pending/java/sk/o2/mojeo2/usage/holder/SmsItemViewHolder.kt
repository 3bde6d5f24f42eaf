/*
 * Adds title and count text views to BasicViewHolder's views and declares no bind of its own.
 */
package sk.o2.mojeo2.usage.holder

import android.view.View
import android.widget.TextView

internal class SmsItemViewHolder(view: View) : BasicViewHolder(view) {
    val titleTextView: TextView = view.findViewById(R.id.usage_servicedetail_usage_title)
    val countTextView: TextView = view.findViewById(R.id.usage_servicedetail_items_usage_tripletts)
}
