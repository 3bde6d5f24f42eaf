// Stand-in for the Raltatia network-measurement SDK (vendor SDK, not served by any registry; the
// tree holds only part of its internals): the entry points the app calls, under the names the app
// calls them by. It measures nothing; it keeps the licence key it is given (as given, never
// decoded) and the user's consent, which is what the app switches, and schedules its periodic
// measurement job while the consent is given.
package com.raltatia.sdk.data.task;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.raltatia.T2;

/** The SDK's task service for devices without the job scheduler: runs the command in its start intent. */
public final class TaskSdkService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getExtras() != null) {
            T2.U4.run(this, intent.getExtras());
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
