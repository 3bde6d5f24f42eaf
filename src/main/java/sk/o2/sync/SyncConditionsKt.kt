/*
 * Wraps a sync flow so that failures accepted by shouldRetry are retried, then exposes the outcome
 * as a Signal.
 */
package sk.o2.sync

import kotlinx.coroutines.flow.Flow
import sk.o2.base.Signal
import sk.o2.base.ext.asSignal
import sk.o2.base.ext.doOnError
import sk.o2.base.ext.retryWithExponentialDelay

internal fun Flow<Unit>.throttleFlow(
    shouldRetry: (Throwable) -> Boolean,
): Flow<Signal<*>> =
    doOnError { }
        .retryWithExponentialDelay(
            predicate = shouldRetry,
        )
        .asSignal(false)
