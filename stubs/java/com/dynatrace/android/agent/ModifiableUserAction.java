// Stand-in for the Dynatrace Android agent (com.dynatrace.agent:agent-android, not served by any
// registry): a member the app calls, under the name the app calls it by. The stand-in keeps its
// state in memory and sends nothing; the tree's own copies of agent classes are left as they are.
package com.dynatrace.android.agent;

/** The open automatic action as a modifier sees it: reportError (a), reportValue (b), setActionName (d). */
public interface ModifiableUserAction {
    void a(Throwable error);

    void b(String key, String value);

    void d(String name);
}
