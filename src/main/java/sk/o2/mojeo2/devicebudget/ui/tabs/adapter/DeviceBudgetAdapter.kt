package sk.o2.mojeo2.devicebudget.ui.tabs.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.annotation.StringRes
import sk.o2.mojeo2.devicebudget.ui.tabs.DeviceBudgetItem

class DeviceBudgetAdapter(
        @StringRes val headerText: Int,
        val clickListener : ClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Two items count as the same row when kind, title and date match, whatever else changed.
     */
    val differ = DeviceBudgetDiffer { oldItem, newItem ->
        oldItem.type == newItem.type && oldItem.title == newItem.title && oldItem.date == newItem.date
    }
    internal var items: List<DeviceBudgetItem> = emptyList()
    /**
     * Kind 1 turns the callback into a position lookup that removes the header offset.
     */
    private val itemGetter = DeviceBudgetAdapterCallback(this, 1)

    // The header occupies position 0, items follow it
    override fun getItemCount() = items.size + 1

    /**
     * The layout resource id doubles as the view type, so onCreateViewHolder inflates it directly.
     */
    override fun getItemViewType(position: Int): Int = when {
        position == 0 -> R.layout.device_budget_header
        else -> when (items[position - 1].type) {
            DeviceBudgetItem.Type.BONUS, DeviceBudgetItem.Type.DEVICE -> R.layout.device_budget_item
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return when (viewType) {
            R.layout.device_budget_header -> HeaderViewHolder(view)
            R.layout.device_budget_item -> DeviceBudgetViewHolder(view, clickListener, itemGetter)
            else -> error("unknown view type $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // The header binds nothing but its title text.
            R.layout.device_budget_header -> (holder as HeaderViewHolder).titleView.setText(headerText)
            R.layout.device_budget_item -> (holder as DeviceBudgetViewHolder).bind(items[position - 1])
        }
    }

    /**
     * The diff is applied through the kind 0 callback once the differ has computed it.
     */
    fun submitList(list: List<DeviceBudgetItem>) {
        val applyDiff = DeviceBudgetAdapterCallback(this, 0)
        differ.submitList(list) { applyDiff(it) }
    }

    interface ClickListener {
        fun onItemClicked(position: Int)
    }
}
