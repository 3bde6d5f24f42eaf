/*
 * Reads the SDK session on each call. When the license has the mobile feature it returns an
 * EventFactory over a session built from the lazy client and the session cache; otherwise it
 * returns a ProcessingListener.
 */
package com.bribetra.dot.capture2;

import com.bribetra.dot.client.Envelope;
import com.bribetra.dot.client.LicenseChecks;
import com.bribetra.dot.client.SessionFactory;
import com.bribetra.dot.core.DotSdk;

/**
 * Picks the emitter implementation depending on the session's license.
 */
public final class ProcessorFactory {

    public static Emitter create() {
        if (LicenseChecks.hasMobileFeature(DotSdk.getSession().license)) {
            // getValue creates the client on first use, and the cast expects an Envelope.
            Envelope clientHandle = (Envelope) DotSdk.getSession().clientLazy.getValue();
            return new EventFactory(
                    SessionFactory.create(clientHandle, DotSdk.getSession().cache)
            );
        }
        return new ProcessingListener();
    }
}
