/*
 * Turns a Lifecycle's start and stop callbacks into a flow of true and false, observing only while
 * the flow is collected.
 */
package sk.o2.sync

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

internal fun Lifecycle.inForeground(): Flow<Boolean> = callbackFlow<Boolean> {
    val observer =
        object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                trySend(true)
            }

            override fun onStop(owner: LifecycleOwner) {
                trySend(false)
            }
        }
    // A lifecycle that has already started replays onStart to the new observer, so the current
    // state is sent first.
    addObserver(observer)
    awaitClose { removeObserver(observer) }
}
