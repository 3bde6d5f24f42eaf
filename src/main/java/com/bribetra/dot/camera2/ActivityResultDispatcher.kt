/*
 * Routes a permission result or a camera frame to one of two fragment types, chosen by kind. When
 * kind is 0, the fragment is a CameraFragment; any other value means a BaseCameraFragment. The
 * result must be a Boolean. analyze casts to CameraFragment whatever the kind.
 */
package com.bribetra.dot.camera2

import androidx.activity.result.ActivityResultCallback
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.SettableImageProxy
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

// One class serves two fragments; [kind] tells which one [fragment] is.
internal class ActivityResultDispatcher(
    private val fragment: Fragment,
    private val kind: Int
) : ActivityResultCallback<Any?>, ImageAnalysis.Analyzer {

    override fun onActivityResult(granted: Any?) {
        when (kind) {
            0 -> {
                val host = fragment as CameraFragment
                if (granted as Boolean) {
                    // The preview starts in a coroutine tied to the fragment's lifecycle, so it is
                    // cancelled once that lifecycle is destroyed.
                    host.lifecycleScope.launch {
                        host.startPreview()
                    }
                } else {
                    host.showPermissionDenied()
                }
            }
            else -> {
                val host = fragment as BaseCameraFragment
                if (granted as Boolean) {
                    host.onPermissionGranted()
                } else {
                    host.onPermissionDenied()
                }
            }
        }
    }

    override fun analyze(image: ImageProxy) {
        val host = fragment as CameraFragment
        // The frame must be a SettableImageProxy, and it is handed to the session as is.
        host.session.onImage(image as SettableImageProxy)
    }
}
