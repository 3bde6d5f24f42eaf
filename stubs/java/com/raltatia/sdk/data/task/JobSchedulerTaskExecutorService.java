// Stand-in for the Raltatia network-measurement SDK (vendor SDK, not served by any registry; the
// tree holds only part of its internals): the entry points the app calls, under the names the app
// calls them by. It measures nothing; it keeps the licence key it is given (as given, never
// decoded) and the user's consent, which is what the app switches, and schedules its periodic
// measurement job while the consent is given.
package com.raltatia.sdk.data.task;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.os.Bundle;

import com.raltatia.T2;

/**
 * The SDK's job-scheduler executor: the job service its measurement job runs in (the stand-in
 * measures nothing, so a run ends at once); task bundles handed over are carried out at once.
 */
public final class JobSchedulerTaskExecutorService extends JobService {

    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }

    public static final class ATee {
        private ATee() {
        }

        /** Runs the task bundle's command. */
        public static void a(Context context, Bundle task) {
            T2.U4.run(context, task);
        }
    }
}
