/*
 * Serves the device budget adapter as one untyped function with two roles picked by kind:
 * installing a freshly computed list diff and notifying the RecyclerView, or looking up the item
 * at an adapter position. The adapter keeps a lookup instance for its view holders and creates a
 * diff instance on each submitList.
 */
package sk.o2.mojeo2.devicebudget.ui.tabs.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import sk.o2.base.view.diff.Diff
import sk.o2.mojeo2.devicebudget.ui.tabs.DeviceBudgetItem

// Kind 0 applies a list diff to the adapter, any other kind returns the item at an adapter position
class DeviceBudgetAdapterCallback(
    private val adapter: DeviceBudgetAdapter,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            @Suppress("UNCHECKED_CAST")
            val diff = value as Diff<DeviceBudgetItem>
            // The list is stored before any notify call, so rows rebound during the notifications
            // read the new items.
            adapter.items = diff.list
            if (!diff.identical) {
                val result: DiffUtil.DiffResult? = diff.result
                // Without a computed result the whole adapter, header included, is redrawn.
                if (result == null) {
                    adapter.notifyDataSetChanged()
                } else {
                    // Diff positions count items only; the header row shifts them by one.
                    result.dispatchUpdatesTo(object : ListUpdateCallback {
                        override fun onInserted(position: Int, count: Int) = adapter.notifyItemRangeInserted(position + 1, count)
                        override fun onRemoved(position: Int, count: Int) = adapter.notifyItemRangeRemoved(position + 1, count)
                        override fun onMoved(fromPosition: Int, toPosition: Int) = adapter.notifyItemMoved(fromPosition + 1, toPosition + 1)
                        override fun onChanged(position: Int, count: Int, payload: Any?) = adapter.notifyItemRangeChanged(position + 1, count, payload)
                    })
                }
            }
            Unit
        }
        else -> {
            val position = value as Int
            // Subtracting one undoes the header offset, so adapter position 3 reads items[2].
            adapter.items[position - 1]
        }
    }
}
