// Stand-in for the Dynatrace Android agent (com.dynatrace.agent:agent-android, not served by any
// registry): a member the app calls, under the name the app calls it by. The stand-in keeps its
// state in memory and sends nothing; the tree's own copies of agent classes are left as they are.
package com.dynatrace.android.callback;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.dynatrace.android.agent.DTXAutoAction;
import com.dynatrace.android.agent.Global;
import com.dynatrace.android.agent.data.Session;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URLConnection;

/** Hooks the agent's build-time instrumentation puts into the app's code. */
public final class Callback {

    private Callback() {
    }

    /** Application.onCreate: starts the agent and its first session. */
    public static void p(Application application) {
        if (Global.b.compareAndSet(false, true)) {
            Session.c(true);
        }
    }

    /** Entering a click handler: opens an automatic action for the tap on the view. */
    public static void n(View view) {
        if (Global.b.get()) {
            DTXAutoAction.P = new DTXAutoAction("Touch on " + labelOf(view));
        }
    }

    /** Leaving a click handler: leaves the automatic action it opened. */
    public static void o() {
        DTXAutoAction action = DTXAutoAction.P;
        DTXAutoAction.P = null;
        if (action != null) {
            action.c();
        }
    }

    public static URLConnection openConnection(URLConnection connection) {
        return connection;
    }

    /** HttpURLConnection.connect. */
    public static void b(HttpURLConnection connection) throws IOException {
        connection.connect();
    }

    public static int getResponseCode(HttpURLConnection connection) throws IOException {
        return connection.getResponseCode();
    }

    private static String labelOf(View view) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            return ((TextView) view).getText().toString();
        }
        if (view.getContentDescription() != null) {
            return view.getContentDescription().toString();
        }
        return view.getClass().getSimpleName();
    }
}
