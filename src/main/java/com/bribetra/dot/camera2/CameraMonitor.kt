package com.bribetra.dot.camera2

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Starts the camera of [fragment] when its lifecycle starts and releases it when it stops; a
 * failure to bind goes to the fragment's camera error.
 */
internal class CameraMonitor(
    private val fragment: CameraFragment,
    private val options: CameraConfig,
    private val binder: CameraBinder,
) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        fragment.lifecycleScope.launch {
            try {
                binder.bind(fragment.viewLifecycleOwner, options, fragment.previewView, fragment.frameAnalyzer, fragment.executor)
                fragment.session.onStart()
                fragment.cameraConfig.primarySource.submit(CameraTaskRunner(0, fragment.cameraConfig))
            } catch (e: Exception) {
                fragment.cameraConfig.secondarySource.fail(e)
            }
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        fragment.presenter.stop()
        binder.unbind()
    }
}
