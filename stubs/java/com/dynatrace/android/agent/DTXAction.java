// Stand-in for the Dynatrace Android agent (com.dynatrace.agent:agent-android, not served by any
// registry): a member the app calls, under the name the app calls it by. The stand-in keeps its
// state in memory and sends nothing; the tree's own copies of agent classes are left as they are.
package com.dynatrace.android.agent;

/** A user action: reportError (a), reportValue (b), leaveAction (c). */
public interface DTXAction {
    void a(Throwable error);

    void b(String key, String value);

    void c();
}
