/*
 * Builds a business-event segment from a Builder, marking it as EVENT_BIZ. It serializes the
 * segment as key-value text holding the event type, the raw payload and the web flag.
 */
package com.dynatrace.android.agent.events.eventsapi;

import androidx.camera.core.impl.a_2;

import com.dynatrace.android.agent.CustomSegment;
import com.dynatrace.android.agent.EventType;
import com.dynatrace.android.agent.data.Session;

public class BizEventSegment extends CustomSegment {

    public final String payload;
    public final boolean webFlag;

    public BizEventSegment(final Builder builder) {
        super(builder.appId, 17, builder.session, builder.eventType, builder.webFlag);
        j = EventType.EVENT_BIZ;
        // Builder.session must be non-null, since it is dereferenced both here and in the super
        // call.
        b = builder.session.d();
        payload = builder.payload;
        e = true;
        webFlag = builder.webFlag;
    }

    @Override
    public final StringBuilder e() {
        StringBuilder data = a_2.p("et=");
        // For payload "x" with webFlag true, the result ends with "&pl=x&fw=1".
        data.append(j.v).append("&pl=").append(payload);
        data.append("&fw=").append(webFlag ? "1" : "0");
        return data;
    }

    public static class Builder {

        public String appId;
        public String payload;
        public Session session;
        public int eventType;
        public boolean webFlag;
    }
}
