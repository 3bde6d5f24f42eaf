// Stand-in for the Raltatia network-measurement SDK (vendor SDK, not served by any registry; the
// tree holds only part of its internals): the entry points the app calls, under the names the app
// calls them by. It measures nothing; it keeps the licence key it is given (as given, never
// decoded) and the user's consent, which is what the app switches, and schedules its periodic
// measurement job while the consent is given.
package com.raltatia;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;

public final class T2 {
    /** The SDK. */
    public static final T2 U4 = new T2();

    static final String PREFS = "raltatia_sdk";
    static final String CONSENT_GIVEN = "CONSENT_GIVEN";
    static final String LICENCE_KEY = "LICENCE_KEY";
    /** Job id of the SDK's periodic measurement task. */
    public static final int MEASUREMENT_JOB_ID = 0x7A17;

    private volatile Application application;
    private volatile boolean started;

    private T2() {
    }

    /** Attaches the SDK to the application. */
    public void G(Application application) {
        this.application = application;
    }

    /** Starts the SDK; it needs the application and a licence key handed over before (x2.a). */
    public void Q() {
        if (application == null || prefs(application).getString(LICENCE_KEY, null) == null) {
            throw new IllegalStateException("Raltatia SDK started without a licence key or application");
        }
        started = true;
    }

    /** The device's capabilities. */
    public Platform B0() {
        return new Platform();
    }

    /**
     * Carries out a task bundle's command. Setting the consent schedules the SDK's periodic
     * measurement task on the job scheduler (given) or cancels it (withdrawn).
     */
    public void run(Context context, Bundle task) {
        if (!started) {
            throw new IllegalStateException("Raltatia SDK is not started");
        }
        if (ATo.SET_CONSENT.name().equals(task.getString(ATy6.COMMAND))) {
            boolean given = task.getBoolean(CONSENT_GIVEN);
            prefs(context).edit().putBoolean(CONSENT_GIVEN, given).apply();
            JobScheduler scheduler = context.getSystemService(JobScheduler.class);
            if (given) {
                scheduler.schedule(new JobInfo.Builder(MEASUREMENT_JOB_ID,
                        new ComponentName(context, com.raltatia.sdk.data.task.JobSchedulerTaskExecutorService.class))
                        .setPeriodic(15 * 60 * 1000L)
                        .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                        .setPersisted(false)
                        .build());
            } else {
                scheduler.cancel(MEASUREMENT_JOB_ID);
            }
        }
    }

    static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static final class Platform {
        Platform() {
        }

        /** Whether tasks go through the job scheduler (API 26 on) rather than a started service. */
        public boolean e() {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
        }
    }
}
