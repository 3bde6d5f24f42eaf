/*
 * Turns the camera torch on each time the owner reaches the started state, for as long as the
 * owner lives.
 */
package com.bribetra.dot.camera2

import androidx.camera.core.impl.AdapterCameraControl
import androidx.camera.lifecycle.LifecycleCamera
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

internal class CameraLifecycleBinder(
    private val owner: LifecycleOwner,
    private val camera: LifecycleCamera
) {

    /**
     * Suspends until the owner is destroyed, and the block runs again on every return to STARTED.
     */
    suspend fun bind() = owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        val control = camera.cameraControl as AdapterCameraControl
        control.enableTorch(true)
    }
}
