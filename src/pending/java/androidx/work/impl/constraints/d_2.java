/*
 * Removes one constraints callback from the shared map. Once no callbacks remain, it unregisters
 * SharedNetworkCallback.a from the ConnectivityManager and resets the shared f, e and d fields.
 */
package androidx.work.impl.constraints;

import android.net.ConnectivityManager;

import androidx.work.Logger;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class d_2 implements Function0 {
    public final b_2 v;
    public final ConnectivityManager w;

    public d_2(b_2 constraintsCallback, ConnectivityManager connectivityManager) {
        this.v = constraintsCallback;
        this.w = connectivityManager;
    }

    @Override
    public final Object invoke() {
        b_2 constraintsCallback = this.v;
        ConnectivityManager connectivityManager = this.w;
        // Holding the lock on SharedNetworkCallback.b makes the removal, the emptiness check and
        // the reset one atomic step for any code that also synchronizes on that object.
        synchronized (SharedNetworkCallback.b) {
            Map map = SharedNetworkCallback.c;
            map.remove(constraintsCallback);
            if (map.isEmpty()) {
                Logger logger = Logger.get();
                String tag = WorkConstraintsTrackerKt.a;
                logger.a(tag, "NetworkRequestConstraintController unregister shared callback");
                connectivityManager.unregisterNetworkCallback(SharedNetworkCallback.a);
                SharedNetworkCallback.f = false;
                SharedNetworkCallback.d = null;
                SharedNetworkCallback.e = false;
            }
        }
        return Unit.INSTANCE;
    }
}
