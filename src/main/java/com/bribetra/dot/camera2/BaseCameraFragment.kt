package com.bribetra.dot.camera2

import androidx.fragment.app.Fragment

/**
 * Base of the camera fragments that start their camera themselves once the camera permission is
 * answered.
 */
abstract class BaseCameraFragment : Fragment() {
    abstract fun onPermissionGranted()

    abstract fun onPermissionDenied()

    abstract fun startCamera()
}
