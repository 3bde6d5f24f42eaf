package sk.o2.base.util.diff

import androidx.recyclerview.widget.DiffUtil

/**
 * Result of ListDiffer.calculate; result is null when no DiffUtil pass ran.
 */
data class Diff<T>(
    val list: List<T>,
    val result: DiffUtil.DiffResult?, // null when no diff was calculated
    val identical: Boolean // true when the new list is the same instance as the current one
)
