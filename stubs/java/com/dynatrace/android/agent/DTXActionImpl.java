// Stand-in for the Dynatrace Android agent (com.dynatrace.agent:agent-android, not served by any
// registry): a member the app calls, under the name the app calls it by. The stand-in keeps its
// state in memory and sends nothing; the tree's own copies of agent classes are left as they are.
package com.dynatrace.android.agent;

import com.dynatrace.android.agent.util.Utility;

import java.util.LinkedHashMap;
import java.util.Map;

/** An action that keeps its name, values and error until it is left; leaving it again does nothing. */
public class DTXActionImpl implements DTXAction {
    protected volatile String name;
    private final Map<String, String> values = new LinkedHashMap<>();
    private Throwable error;
    private boolean left;

    public DTXActionImpl(String name) {
        this.name = name;
    }

    @Override
    public synchronized void a(Throwable error) {
        if (!left) {
            this.error = error;
        }
    }

    @Override
    public synchronized void b(String key, String value) {
        if (!left) {
            values.put(key, value);
        }
    }

    @Override
    public synchronized void c() {
        if (left) {
            return;
        }
        left = true;
        if (Global.a) {
            Utility.m(Dynatrace.a, "action '" + name + "' left, values " + values + (error == null ? "" : ", error " + error));
        }
    }
}
