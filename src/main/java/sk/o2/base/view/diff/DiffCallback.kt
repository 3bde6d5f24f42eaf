/*
 * Adapts an old and a new list snapshot to DiffUtil.Callback. Item identity comes from itemChecker
 * and content equality from contentComparator, each called with the old item first and the new
 * item second.
 */
package sk.o2.base.view.diff

import androidx.recyclerview.widget.DiffUtil

internal class DiffCallback<T>(
  private val oldList: List<T>,
  private val newList: List<T>,
  private val itemChecker: (T, T) -> Boolean,
  private val contentComparator: (T, T) -> Boolean
) : DiffUtil.Callback() {

  override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
    contentComparator(oldList[oldItemPosition], newList[newItemPosition])

  override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
    itemChecker(oldList[oldItemPosition], newList[newItemPosition])

  /**
   * A null payload makes DiffUtil report a plain change with no partial-update data attached.
   */
  override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? = null

  override fun getNewListSize(): Int = newList.size

  override fun getOldListSize(): Int = oldList.size
}
