// Stand-in for the Dynatrace Android agent (com.dynatrace.agent:agent-android, not served by any
// registry): a member the app calls, under the name the app calls it by. The stand-in keeps its
// state in memory and sends nothing; the tree's own copies of agent classes are left as they are.
package com.dynatrace.android.callback;

import com.dynatrace.android.agent.Global;
import com.dynatrace.android.agent.util.Utility;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

/** Hooks the agent's instrumentation puts around OkHttp's asynchronous calls. */
public final class OkCallback {
    /** Log tag of the OkHttp hooks. */
    public static final String a = "dtxOkCallback";

    private OkCallback() {
    }

    /** Call.enqueue. */
    public static void a(Call call, okhttp3.Callback callback) {
        call.enqueue(callback);
    }

    public static void enqueue(Call call, okhttp3.Callback callback) {
        call.enqueue(callback);
    }

    /** Entering Callback.onFailure. */
    public static void d(Call call, IOException error) {
        if (Global.a) {
            Utility.m(a, call.request().url() + " failed: " + error);
        }
    }

    /** Entering Callback.onResponse. */
    public static void e(Call call, Response response) {
        if (Global.a) {
            Utility.m(a, call.request().url() + " answered " + response.code());
        }
    }
}
