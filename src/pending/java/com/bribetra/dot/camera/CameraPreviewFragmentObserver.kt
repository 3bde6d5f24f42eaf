/*
 * Ties a sensor listener to a lifecycle owner: it is registered at normal delay on resume and
 * unregistered on pause, so sensor events arrive only while the owner is resumed.
 */
package com.bribetra.dot.camera

import android.hardware.SensorManager

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.bribetra.dot.client.SensorListener

class CameraPreviewFragmentObserver(val binding: SensorListener) : DefaultLifecycleObserver {

    override fun onPause(owner: LifecycleOwner) {
        binding.sensorManager.unregisterListener(binding.listener, binding.sensor)
    }

    override fun onResume(owner: LifecycleOwner) {
        binding.sensorManager.registerListener(binding.listener, binding.sensor, SensorManager.SENSOR_DELAY_NORMAL)
    }
}
