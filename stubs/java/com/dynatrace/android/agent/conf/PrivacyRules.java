// Stand-in for the Dynatrace Android agent (com.dynatrace.agent:agent-android, not served by any
// registry): a member the app calls, under the name the app calls it by. The stand-in keeps its
// state in memory and sends nothing; the tree's own copies of agent classes are left as they are.
package com.dynatrace.android.agent.conf;

import com.dynatrace.android.agent.EventType;

public final class PrivacyRules {
    /**
     * Whether the session may capture events of this type. The stand-in runs at the agent's default
     * data-collection level, user behavior, which captures every type.
     */
    public boolean a(EventType type) {
        return true;
    }
}
