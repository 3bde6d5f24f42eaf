/*
 * TracingScope whose close() does nothing, so closing it any number of times has no effect.
 */
package com.bribetra.commons.tracing;

public class NoopTracingScope implements TracingScope {

    @Override
    public final void close() {
        // noop
    }
}
