/*
 * TracingScope whose only member is close(), so using it in try-with-resources ends the block by
 * throwing.
 */
package com.bribetra.commons.tracing;

import java.util.logging.Level;

public class DefaultTracingScope implements TracingScope {

    // Always fails with a NullPointerException.
    @Override
    public final void close() {
        try {
            throw null;
        } catch (Exception e) {
            final Level level = Level.SEVERE;
            throw null;
        }
    }

}
