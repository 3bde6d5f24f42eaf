/*
 * Declares a RecyclerView view holder that only code inside its own class can construct.
 */
package sk.o2.callblocker.ui.list.adapter

import androidx.recyclerview.widget.RecyclerView

internal class BlockedCallViewHolder private constructor() : RecyclerView.ViewHolder(TODO()) {
}
