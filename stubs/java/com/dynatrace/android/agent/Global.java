// Stand-in for the Dynatrace Android agent (com.dynatrace.agent:agent-android, not served by any
// registry): a member the app calls, under the name the app calls it by. The stand-in keeps its
// state in memory and sends nothing; the tree's own copies of agent classes are left as they are.
package com.dynatrace.android.agent;

import java.util.concurrent.atomic.AtomicBoolean;

public final class Global {
    /** Debug logging of the agent. */
    public static volatile boolean a = false;
    /** Set once the agent has been started (Callback.p). */
    public static final AtomicBoolean b = new AtomicBoolean(false);

    private Global() {
    }
}
