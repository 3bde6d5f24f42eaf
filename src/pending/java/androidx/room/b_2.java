/*
 * Runnable switched by v: mode 0 throws NullPointerException, and every other mode reads
 * AlarmManagerSchedulerBroadcastReceiver.a into a local and returns without using it.
 */
package androidx.room;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class b_2 implements Runnable {
    public final int v;

    public b_2(int i) {
        this.v = i;
    }

    @Override
    public final void run() {
        switch (this.v) {
            case 0:
                throw null;
            default:
                int value = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
        }
    }
}
