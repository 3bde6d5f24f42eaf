// Stand-in for the Tutela network-measurement SDK (com.tutelatechnologies.sdk:framework, not served
// by any registry): the calls the app makes. It measures nothing; see TutelaSDKFactory.
package com.tutelatechnologies.sdk.framework;

import android.content.Context;

public interface TutelaSDK {
    /** "Running" while data collection is on, else "Not Running". */
    String getRunningState(Context context);

    void initialize(Context context, String appId);

    void startDataCollection(Context context);

    void stopDataCollection(Context context);
}
