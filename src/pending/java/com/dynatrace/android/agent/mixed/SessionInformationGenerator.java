/*
 * Turns a Session into SessionInformationMetrics: the session id as text, a replay id built from
 * the id and number, and flags for sending the session, crashes, events and screenshots. A null
 * session yields a shared constant instead.
 */
package com.dynatrace.android.agent.mixed;

import com.dynatrace.agent.metrics.SessionInformationMetrics;
import com.dynatrace.android.agent.EventType;
import com.dynatrace.android.agent.conf.PrivacyRules;
import com.dynatrace.android.agent.data.Session;
import com.dynatrace.android.agent.util.Utility;

public final class SessionInformationGenerator {

    public static SessionInformationMetrics generate(final Session session) {
        if (session == null) {
            Utility.a("dtxStartStop", "SessionInformationGenerator.generate: session is null, returning NO_SESSION");
            return SessionInformationMetrics.g;
        }

        boolean sendCrash = false;
        boolean sendEvent = false;
        final PrivacyRules privacyRules = session.j;
        // Without privacy rules, crash and event reporting both stay false.
        if (privacyRules != null) {
            sendCrash = privacyRules.a(EventType.CRASH);
            sendEvent = privacyRules.a(EventType.EVENT_API);
        } else {
            Utility.a("dtxStartStop", "SessionInformationGenerator.generate: privacyRules is null, returning session with event and crash reporting turned off");
        }


        final long sesId = session.b;
        final int sesNum = session.c;
        final boolean sendSession = session.l;
        final boolean doesAllowScreenshots = session.f();

        final String sesIdStr = String.valueOf(sesId);
        // For id 1523545507346 and number 1, this gives "1523545507346_1-0"; the "-0" suffix is
        // fixed.
        final String replayRealSessionId = sesId + "_" + sesNum + "-0";

        return new SessionInformationMetrics(sesIdStr, replayRealSessionId, sendSession, sendCrash, doesAllowScreenshots, sendEvent);
    }
}
