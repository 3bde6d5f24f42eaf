// Stand-in for the Dynatrace Android agent (com.dynatrace.agent:agent-android, not served by any
// registry): a member the app calls, under the name the app calls it by. The stand-in keeps its
// state in memory and sends nothing; the tree's own copies of agent classes are left as they are.
package com.dynatrace.android.agent;

import android.webkit.CookieManager;

import com.dynatrace.android.agent.data.Session;
import com.dynatrace.android.agent.util.Utility;

public final class Core {
    /** Log tag of the agent's core. */
    public static final String a = "dtxCore";
    /** The agent's web-view cookies. */
    public static final Cookies q = new Cookies();

    private Core() {
    }

    /** Applies the session's user tag (session.e; null clears it). */
    public static void f(Session session) {
        if (Global.a) {
            Utility.m(a, "user tag of session " + session.b + ": " + session.e);
        }
    }

    public static final class Cookies {
        Cookies() {
        }

        /** Writes the current session's dtAdk cookie for every monitored web domain. */
        public void d() {
            Session session = Session.c(false);
            CookieManager cookies = CookieManager.getInstance();
            for (String domain : AdkSettings.m.f) {
                cookies.setCookie(domain, "dtAdk=" + session.b + "_" + session.c);
            }
        }
    }
}
