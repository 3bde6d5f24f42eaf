/*
 * Runs StatusCheckCoroutine under the config's timeout and turns a timeout into TIMED_OUT rather
 * than letting it propagate.
 */
package com.bribetra.dot.client

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

private suspend fun TimeoutConfig.runWithTimeout(): TimeoutResult = try {
    withTimeout(timeoutMillis) {
        StatusCheckCoroutine(this@runWithTimeout)
    }
} catch (_: TimeoutCancellationException) {
    TimeoutResult.TIMED_OUT
}
