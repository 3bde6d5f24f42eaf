/*
 * Adapts two lists and two caller-supplied comparison lambdas to DiffUtil.Callback, so
 * DiffUtil.calculateDiff can compare them. Both checks look up the items at the given positions
 * and pass them to the matching lambda; DiffUtil supplies indices within the reported sizes.
 */
package sk.o2.base.util.diff

import androidx.recyclerview.widget.DiffUtil

class DiffCallback<T>(
    private val oldList: List<T>,
    private val newList: List<T>,
    private val itemsTheSame: (oldItem: T, newItem: T) -> Boolean,
    private val contentsTheSame: (oldItem: T, newItem: T) -> Boolean,
): DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        return itemsTheSame(oldItem, newItem)
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        return contentsTheSame(oldItem, newItem)
    }

    /**
     * Null means changed items are reported without any change payload.
     */
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int) = null
}
