// Stand-in for the Tutela network-measurement SDK (com.tutelatechnologies.sdk:framework, not served
// by any registry). The one SDK instance keeps only its running state: collection starts once
// initialized with an app id and stops on request; no measurement is taken or sent.
package com.tutelatechnologies.sdk.framework;

import android.content.Context;

public final class TutelaSDKFactory {
    private static final TutelaSDK SDK = new StandInSdk();

    private TutelaSDKFactory() {
    }

    public static TutelaSDK getTheSDK() {
        return SDK;
    }

    private static final class StandInSdk implements TutelaSDK {
        private String appId;
        private boolean running;

        @Override
        public synchronized String getRunningState(Context context) {
            return running ? "Running" : "Not Running";
        }

        @Override
        public synchronized void initialize(Context context, String appId) {
            this.appId = appId;
        }

        @Override
        public synchronized void startDataCollection(Context context) {
            if (appId == null) {
                throw new IllegalStateException("Tutela SDK is not initialized");
            }
            running = true;
        }

        @Override
        public synchronized void stopDataCollection(Context context) {
            running = false;
        }
    }
}
