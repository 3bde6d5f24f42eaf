/*
 * Gathers the agent's basic metrics in three groups. Session information is rebuilt from the
 * current session on each call. Static device and app facts are computed once and cached in a
 * field. Screen, network and battery values are read from the shared AndroidMetrics instance,
 * which is refreshed first when its data is stale.
 */
package com.dynatrace.android.agent.mixed;

import android.app.Application;
import android.os.Build;

import com.dynatrace.agent.metrics.AppVersion;
import com.dynatrace.agent.metrics.BasicMetricsProvider;
import com.dynatrace.agent.metrics.DynamicBasicMetrics;
import com.dynatrace.agent.metrics.SessionInformationMetrics;
import com.dynatrace.agent.metrics.StaticBasicMetrics;
import com.dynatrace.agent.util.RootDetector;
import com.dynatrace.android.agent.data.Session;
import com.dynatrace.android.agent.metrics.AndroidMetrics;
import com.dynatrace.android.agent.metrics.AppVersionTracker;
import com.dynatrace.android.agent.util.SdkVersionProviderImpl;
import com.dynatrace.android.lifecycle.activitytracking.metrics.ScreenMetrics;

public class BasicMetricsProviderImpl implements BasicMetricsProvider {
    /**
     * Stays null until the first getStaticBasicMetrics call, then holds the object that later
     * calls return.
     */
    public StaticBasicMetrics staticMetrics = null;
    public final Application application;

    public BasicMetricsProviderImpl(Application application) {
        this.application = application;
    }

    @Override
    public final SessionInformationMetrics getSessionInformationMetrics() {
        // Nothing is cached here, so each call reflects whatever session is current at that
        // moment.
        return SessionInformationGenerator.generate(Session.currentSession);
    }

    @Override
    public final StaticBasicMetrics getStaticBasicMetrics() {
        // Only the first call does this work; root state, package name and app version are treated
        // as fixed for the process.
        if (staticMetrics == null) {
            AppVersion appVersion = new AppVersionTracker(application, new SdkVersionProviderImpl()).getAppVersion();
            String manufacturer = Build.MANUFACTURER;
            String model = Build.MODEL;
            staticMetrics =
                    new StaticBasicMetrics(
                            RootDetector.isDeviceRooted(application),
                            application.getPackageName(),
                            appVersion);
            String osVersion = Build.VERSION.RELEASE;
        }

        return staticMetrics;
    }

    @Override
    public final DynamicBasicMetrics getDynamicBasicMetrics() {
        // The shared instance keeps the last collected values together with the time they were
        // collected.
        AndroidMetrics metricsHandler = AndroidMetrics.getInstance();
        // Refresh the cached metrics when they are older than five seconds
        if (metricsHandler.timeProvider.getCurrentTimeMillis() - metricsHandler.lastUpdateTime > 5000L) {
            // Example: with lastUpdateTime 10000 and current time 15001, the difference 5001
            // exceeds 5000, so an update runs; at exactly 15000 it does not.
            metricsHandler.updateMetrics();
        }

        ScreenMetrics screenMetrics = metricsHandler.screenMetrics;

        // Width and height fall back to -1 when no screen metrics have been recorded.
        return new DynamicBasicMetrics(
                screenMetrics == null ? -1 : screenMetrics.width,
                screenMetrics == null ? -1 : screenMetrics.height,
                metricsHandler.networkType,
                metricsHandler.batteryLevel);
    }
}
