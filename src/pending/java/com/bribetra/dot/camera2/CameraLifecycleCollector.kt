/*
 * Suspending block that turns the camera torch on each time the owning fragment reaches STARTED.
 * repeatOnLifecycle keeps it suspended until the fragment is destroyed.
 */
package com.bribetra.dot.camera2

import androidx.camera.core.impl.AdapterCameraControl
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

internal class CameraLifecycleCollector(private val owner: BaseCameraFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            (owner.camera.cameraControl as AdapterCameraControl).enableTorch(true)
        }
    }
}
