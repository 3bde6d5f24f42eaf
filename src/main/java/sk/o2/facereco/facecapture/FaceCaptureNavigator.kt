package sk.o2.facereco.facecapture

/**
 * What the face capture asks of its screen host: the exit flow and the camera-permission dialog.
 */
interface FaceCaptureNavigator {
    fun exitFlow()
    fun showCameraPermissionDeniedDialog()
}
