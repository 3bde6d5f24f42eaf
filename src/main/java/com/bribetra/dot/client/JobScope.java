/*
 * Coroutine scope whose whole context is one parentless SupervisorJob, so a failing child does not
 * cancel its siblings or the scope; with no dispatcher in the context, launches use the default
 * dispatcher.
 */
package com.bribetra.dot.client;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.SupervisorKt;

public final class JobScope implements CoroutineScope {
    public final CompletableJob job = SupervisorKt.SupervisorJob(null);

    @Override
    public CoroutineContext getCoroutineContext() {
        return job;
    }
}
