// Stand-in for the Dynatrace Android agent (com.dynatrace.agent:agent-android, not served by any
// registry): a member the app calls, under the name the app calls it by. The stand-in keeps its
// state in memory and sends nothing; the tree's own copies of agent classes are left as they are.
package com.dynatrace.android.agent;

/** An action opened by the agent around a tap (Callback.n/o); P is the one open now, or null. */
public final class DTXAutoAction extends DTXActionImpl implements ModifiableUserAction {
    public static volatile DTXAutoAction P;

    public DTXAutoAction(String name) {
        super(name);
    }

    @Override
    public void d(String name) {
        this.name = name;
    }
}
