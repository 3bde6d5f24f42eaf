/*
 * Compares each submitted list with the last stored one and reports a Diff through a callback.
 * DiffUtil runs on the default dispatcher, and the callback runs on the main dispatcher. A new
 * submission cancels any diff still pending, so only the latest one is delivered.
 */
package sk.o2.base.view.diff

import androidx.recyclerview.widget.DiffUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import sk.o2.scoped.createScope

open class ListDiffer<T>(private val itemChecker: (T, T) -> Boolean)  {

  /** Checks whether two items have the same contents. */
  private val contentComparator: (T, T) -> Boolean = { a, b -> a == b }

  var lastList: List<T>? = null

  private val scope = createScope(Dispatchers.Main.immediate)
  private var pendingJob: Job? = null

  fun submitList(list: List<T>, callback: (Diff<T>) -> Unit) {
    val previousList = lastList
    // This is a reference check, not equals, so an equal but new list instance is still diffed.
    if (previousList === list) {
      pendingJob?.cancel()
      callback(Diff(list, null, identical = true))
      return
    }

    // On the first submission there is no baseline. The callback gets a null result, and the list
    // is stored at once.
    if (previousList == null) {
      callback(Diff(list, null, identical = false))
      lastList = list
      return
    }

    // Move detection is off (false). lastList changes only after the callback, so a cancelled job
    // never stores its list.
    pendingJob?.cancel()
    pendingJob = scope.launch {
      val diff: Diff<T> = withContext(Dispatchers.Default) {
        Diff(list, DiffUtil.calculateDiff(DiffCallback(previousList, list, itemChecker, contentComparator), false), false)
      }
      callback(diff)

      lastList = diff.list
    }
  }

}
