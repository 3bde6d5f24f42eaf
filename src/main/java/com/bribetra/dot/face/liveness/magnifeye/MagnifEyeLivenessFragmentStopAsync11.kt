/*
 * A private suspending function object taking a CoroutineScope; every invocation throws
 * NullPointerException.
 */
package com.bribetra.dot.face.liveness.magnifeye

import kotlinx.coroutines.CoroutineScope

private class MagnifEyeLivenessFragmentStopAsync11 : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        throw NullPointerException()
    }
}
