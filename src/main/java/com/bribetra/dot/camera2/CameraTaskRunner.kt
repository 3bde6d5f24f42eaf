package com.bribetra.dot.camera2

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

// Runs one of three actions; [kind] selects the action and what [target] is.
internal class CameraTaskRunner(
    private val kind: Int,
    private val target: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as CameraConfig2).primarySource.cameraControl.start()
            1 -> (target as CameraConfig2).primarySource.cameraControl.stop()
            else -> {
                val host = target as BaseCameraFragment
                host.lifecycleScope.launch {
                    host.startCamera()
                }
            }
        }
    }
}
