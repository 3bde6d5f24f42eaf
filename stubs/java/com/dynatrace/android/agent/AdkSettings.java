// Stand-in for the Dynatrace Android agent (com.dynatrace.agent:agent-android, not served by any
// registry): a member the app calls, under the name the app calls it by. The stand-in keeps its
// state in memory and sends nothing; the tree's own copies of agent classes are left as they are.
package com.dynatrace.android.agent;

public final class AdkSettings {
    /** The agent's settings. */
    public static final AdkSettings m = new AdkSettings();

    /** Hybrid (web view) monitoring; off: the stand-in has no JavaScript agent to inject. */
    public volatile boolean e = false;
    /** The web domains whose cookies carry the agent's session when hybrid monitoring is on. */
    public volatile String[] f = new String[0];

    private AdkSettings() {
    }
}
