// Stand-in for the Dynatrace Android agent (com.dynatrace.agent:agent-android, not served by any
// registry): a member the app calls, under the name the app calls it by. The stand-in keeps its
// state in memory and sends nothing; the tree's own copies of agent classes are left as they are.
package com.dynatrace.android.agent;

import com.dynatrace.android.agent.data.Session;
import com.dynatrace.android.agent.util.Utility;

import org.json.JSONObject;

public final class Dynatrace {
    /** Log tag of the agent's API. */
    public static final String a = "dtxDynatrace";

    private Dynatrace() {
    }

    /** Enters a custom action with the given name. */
    public static DTXAction a(String name) {
        return new DTXActionImpl(name);
    }

    /** Whether the agent has been started. */
    public static boolean b() {
        return Global.b.get();
    }

    /** Hands the open automatic action, if any, to the modifier. */
    public static void c(UserActionModifier modifier) {
        DTXAutoAction action = DTXAutoAction.P;
        if (action != null) {
            modifier.modify(action);
        }
    }

    /** Sends an event with its attributes. */
    public static void d(String name, JSONObject attributes) {
        if (b() && Session.c(false).j.a(EventType.EVENT_API) && Global.a) {
            Utility.m(a, "event " + name + " " + attributes);
        }
    }

    public static void reportError(String name, int code) {
        if (b() && Global.a) {
            Utility.m(a, "error " + name + " (" + code + ")");
        }
    }

    public static void reportError(String name, Throwable throwable) {
        if (b() && Global.a) {
            Utility.m(a, "error " + name + ": " + throwable);
        }
    }
}
