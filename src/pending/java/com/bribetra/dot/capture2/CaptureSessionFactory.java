/*
 * Every call reads the session anew and builds a fresh router, mapper and launcher around the
 * session's lazily created transport.
 */
package com.bribetra.dot.capture2;

import com.bribetra.dot.client.EventHandler;
import com.bribetra.dot.client.Launcher;
import com.bribetra.dot.client.ServiceConfig;
import com.bribetra.dot.core.DotSdk;

/**
 * Creates EventRouter instances from the current SDK session.
 */
public final class CaptureSessionFactory {

    public static EventRouter create() {
        ServiceConfig config = DotSdk.getSession();
        // getValue creates the handler on first use; the cast throws ClassCastException if it
        // holds another type.
        EventHandler transport = (EventHandler) config.daemonInteractionHandlerLazy.getValue();
        return new EventRouter(transport, new CaptureStateMapper(new Launcher(config)));
    }
}
