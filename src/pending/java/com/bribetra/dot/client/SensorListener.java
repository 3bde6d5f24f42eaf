/*
 * Keeps a SensorManager, a Sensor and a SensorCallback as final fields for a Listener; the
 * constructor only stores them and registers nothing with the manager.
 */
package com.bribetra.dot.client;

import android.hardware.Sensor;
import android.hardware.SensorManager;

public final class SensorListener implements Listener {

    public final SensorManager sensorManager;
    public final Sensor sensor;
    public final SensorCallback callback;

    public SensorListener(
            SensorManager sensorManager,
            Sensor sensor,
            SensorCallback callback
    ) {
        this.sensorManager = sensorManager;
        this.sensor = sensor;
        this.callback = callback;
    }

}
