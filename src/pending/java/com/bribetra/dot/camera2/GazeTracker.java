/*
 * Coordinates deferred work using atomic flags. On its first call, dispatchPending runs the
 * supplied function. It then makes three steps, each under the object's monitor: it runs and
 * clears a queued ChannelAdapter when hasPendingAction is set, clears resumed, and runs and clears
 * a queued ModuleRegistry when cancelled is set. pause and resume only toggle paused.
 */
package com.bribetra.dot.camera2;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class GazeTracker implements Locks {
    public final AtomicBoolean actionDone = new AtomicBoolean();
    public boolean initialized;
    public final AtomicBoolean paused = new AtomicBoolean();
    public final AtomicBoolean hasPendingAction = new AtomicBoolean();
    public final AtomicBoolean resumed = new AtomicBoolean();
    public final AtomicBoolean cancelled = new AtomicBoolean();

    public volatile ChannelAdapter pendingAction;
    public volatile ModuleRegistry pendingTask;

    
    public final void pause() {
        paused.set(true);
    }


    public final void resume() {
        paused.set(false);
    }

    
    public final void dispatchPending(Function0 function) {
        int parseInt = Integer.parseInt("94");
        byte b = (byte) (parseInt + 17);
        byte b1 = (byte) (parseInt + 16);
        byte b2 = (byte) (parseInt + 11);
        byte b3 = (byte) (parseInt + 22);
        byte b4 = (byte) (parseInt + 3);
        byte b5 = (byte) (parseInt + 7);
        byte b6 = (byte) (parseInt + 6);
        StringsKt.decodeToString(new byte[]{b, b1, (byte) (parseInt - 21), b1, b2, b3, b2, b4, (byte) (parseInt + 14), b2,
                (byte) (parseInt + 28), b4, b3, b2, b, b1, (byte) (parseInt - 16), b5, b5, b6, b5, b6});
        // The first call runs the supplied function once
        if (!initialized) {
            function.invoke();
            initialized = true;
        }

        synchronized (this) {
            // compareAndSet consumes the flag, so a queued action runs at most once however often
            // this is called, and actionDone becomes true even when pendingAction was null.
            if (hasPendingAction.compareAndSet(true, false)) {
                ChannelAdapter func = pendingAction;
                if (func != null) {
                    // The field is cleared before invoking, so a throwing or re-entrant action is
                    // not run a second time.
                    pendingAction = null;
                    func.invoke();
                }
                actionDone.set(true);
            }
        }

        synchronized (this) {
            resumed.compareAndSet(true, false);
        }

        synchronized (this) {
            // Follows the same consume-then-run pattern as above, keyed on cancelled and
            // pendingTask.
            if (cancelled.compareAndSet(true, false)) {
                ModuleRegistry task = pendingTask;
                if (task != null) {
                    pendingTask = null;
                    task.invoke();
                }
            }
        }

    }
}
