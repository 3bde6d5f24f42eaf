/*
 * Holds a submitted list with its DiffUtil result, which is null when no diff was computed.
 */
package sk.o2.base.view.diff

import androidx.recyclerview.widget.DiffUtil

data class Diff<T>(
  val list: List<T>,
  val result: DiffUtil.DiffResult?,
  val identical: Boolean
)
