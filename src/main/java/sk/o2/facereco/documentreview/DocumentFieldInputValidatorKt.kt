/*
 * Turns field values into debounced validation statuses. Null and repeated values are dropped, and
 * each new value first emits onEmit's placeholder.
 */
package sk.o2.facereco.documentreview

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.withContext

internal fun <T : Any, R> Flow<T?>.validate(
    onEmit: () -> R,
    validator: (T) -> R,
): Flow<R> = distinctUntilChanged()
    .transformLatest { token ->
        token ?: return@transformLatest
        emit(onEmit())
        // A newer value cancels this wait, so only a value left unchanged for 500 ms is validated.
        delay(500)
        val status = withContext(Dispatchers.Default) { validator(token) }
        emit(status)
    }
