/*
 * Computes DiffUtil results between the last delivered list and each new list, runs the
 * calculation on Dispatchers.Default and calls back on the main scope. Each call cancels the
 * pending job, so a superseded calculation never reaches its callback.
 */
package sk.o2.base.util.diff

import androidx.recyclerview.widget.DiffUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sk.o2.scoped.createScope

public open class ListDiffer<T> (
    private val itemsTheSame: (oldItem: T, newItem: T) -> Boolean,
) {

    private var currentList: List<T>? = null
    private var calculationJob: Job? = null

    private val scope = createScope(Dispatchers.Main.immediate)

    // Contents are compared by equality
    private val contentsTheSame: (oldItem: T, newItem: T) -> Boolean = { o,n -> o == n }

    fun calculate(toNewList: List<T>, onFinish: (diff: Diff<T>) -> Unit) {
        val fromOldList = currentList
        // Cancelling before the shortcuts below means a same-instance or first list also drops any
        // result still in flight.
        calculationJob?.cancel()

        if (fromOldList === toNewList) {
            onFinish(Diff<T>(toNewList, null, true))
            return
        }

        // The first list has nothing to compare with, so it is delivered without a DiffResult.
        if (fromOldList == null) {
            onFinish(Diff<T>(toNewList, null, false))
            currentList = toNewList
            return
        }

        calculationJob = scope.launch {
            val diff = withContext(Dispatchers.Default) {
                val oldList = fromOldList
                val newList = toNewList
                val callback = DiffCallback(oldList, newList, itemsTheSame, contentsTheSame)
                val diffResult = DiffUtil.calculateDiff(callback, false)
                Diff<T>(toNewList, diffResult, false)
            }
            onFinish(diff)
            // This is set only after onFinish, so the next call diffs against the list the caller
            // last received.
            currentList = diff.list
        }
    }
}
