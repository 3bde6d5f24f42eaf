@file:JvmName("ScopedKt")

package sk.o2.scoped

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * SupervisorJob keeps one failing child from cancelling its siblings or the scope.
 */
public fun createScope(coroutineDispatcher: CoroutineDispatcher): CoroutineScope =
    CoroutineScope(SupervisorJob() + coroutineDispatcher)

/**
 * Updates the current [value][MutableStateFlow.value] of this [MutableStateFlow] with the result of
 * applying the given [reduce] function, returning `true` if the value changed.
 * Returns `false` if [reduce] returned the same instance.
 *
 * The update is done while holding a lock on [this], so only one [reduce] runs at a time and it is run
 * exactly once per call. This matters when the value is updated based on the results of some action
 * that should be executed at most once, like launching a network request or navigating to a screen.
 *
 * NOTE:
 * The lock only guards against other calls of this function; values set directly or through other
 * update functions are not synchronized with it.
 */
public fun <T> MutableStateFlow<T>.update(reduce: (T) -> T): Boolean {
    // Locks on this flow instance, so concurrent update calls on the same flow run their reducers
    // one at a time.
    synchronized(this) {
        return tryUpdate(reduce)
    }
}

/**
 * Non-locking variant of [update]: sets the value only when [reduce] returns a different instance.
 */
public fun <T> MutableStateFlow<T>.tryUpdate(reduce: (T) -> T): Boolean {
    val prevValue = value
    val nextValue = reduce(prevValue)
    // Identity, not equality: a new but equal instance returns true, even though StateFlow will
    // not re-emit an equal value.
    if (prevValue !== nextValue) {
        value = nextValue
        return true
    }
    return false
}
