// Stand-in for the Dynatrace Android agent (com.dynatrace.agent:agent-android, not served by any
// registry): a member the app calls, under the name the app calls it by. The stand-in keeps its
// state in memory and sends nothing; the tree's own copies of agent classes are left as they are.
package com.dynatrace.android.agent.data;

import com.dynatrace.android.agent.conf.PrivacyRules;

public final class Session {
    private static Session current;
    private static int count;

    /** Session id: the time it began, in ms. */
    public final long b;
    /** Number of the session within this process, from 1. */
    public final int c;
    /** User tag, null when no user is identified. */
    public volatile String e;
    /** What this session may capture. */
    public final PrivacyRules j = new PrivacyRules();

    private Session(long id, int number) {
        this.b = id;
        this.c = number;
    }

    /** The current session; a new one when asked for (create) or when none has begun. */
    public static synchronized Session c(boolean create) {
        if (create || current == null) {
            current = new Session(System.currentTimeMillis(), ++count);
        }
        return current;
    }
}
