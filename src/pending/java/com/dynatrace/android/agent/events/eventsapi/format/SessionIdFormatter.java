package com.dynatrace.android.agent.events.eventsapi.format;

import com.dynatrace.android.agent.data.Session;

import unnamed.CommonHelpers;

/**
 * responsible for formatting a session to the session id in the following format:
 * 1523545507346_1-0
 */
public class SessionIdFormatter implements Formatter<Session, String> {
    /**
     * Keep this format in step with replayRealSessionId in SessionInformationGenerator, which
     * builds the same id inline.
     */
    @Override
    public final String format(Session session) {
        StringBuilder b = new StringBuilder();
        final String sep = "_";
        // The fixed suffix follows the session number, e.g. "…_1-0".
        final String sessionNoAppId = "-0";
        b.append(session.b);
        b.append(sep);

        return CommonHelpers.appendIntAndString(session.c, sessionNoAppId, b);
    }
}
