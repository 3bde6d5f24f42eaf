/*
 * Returns readBytes() of the service's goLiveBuilder, or null when goLiveBuilder is null.
 */
package com.bribetra.dot.capture

import kotlinx.coroutines.CoroutineScope

class SnapshotSuspendLambda(private val mcc: SubmissionService) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return mcc.goLiveBuilder?.readBytes()
    }
}
