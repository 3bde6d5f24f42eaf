/*
 * Subclass of the SDK face auto-capture fragment that forwards its outcomes to callbacks a host
 * assigns. The final capture result goes to onFaceCapture and any camera error goes to
 * onNoCameraPermission, while intermediate detections are ignored. It also sets the preview to
 * fill with the camera image and restyles the SDK heading once the view exists.
 */
package sk.o2.facereco.facecapture

import sk.o2.mojeo2.R
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.bribetra.dot.face.autocapture.FaceAutoCaptureDetection
import com.bribetra.dot.face.autocapture.FaceAutoCaptureFragment
import com.bribetra.dot.face.autocapture.FaceAutoCaptureResult
import com.bribetra.dot.camera.CameraPreviewScaleType
import sk.o2.base.android.getAttrResourceId

internal class FaceCaptureFragment : FaceAutoCaptureFragment() {

    /**
     * Both callbacks are null until the host sets them, so events that arrive before then are
     * dropped by the safe calls.
     */
    var onFaceCapture: ((FaceAutoCaptureResult) -> Unit)? = null
    var onNoCameraPermission: (() -> Unit)? = null

    override fun provideConfiguration(): Configuration {
        return Configuration(
            cameraPreviewScaleType = CameraPreviewScaleType.FILL
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The first commit registered the capture with SDK internals here under R8-shortened
        // names (e3.a(d3_2.x/w), D.a, d2_2) that the SDK copy in the tree does not have.
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // findViewById returns null if the SDK layout has no view with this id, and the let then
        // skips the restyling.
        val progressIndicator = view.findViewById<TextView>(com.bribetra.dot.R.id.faceCaptureFragmentHeading)
        progressIndicator?.let {
            val context = it.context
            it.setTextAppearance(context.getAttrResourceId())
        }
    }

    override fun onCameraError() {
        onNoCameraPermission?.invoke()
    }

    override fun handleDetection(autoCaptureDetection: FaceAutoCaptureDetection) {
        // Intermediate detections are not handled
    }

    override fun handleResult(result: FaceAutoCaptureResult) {
        onFaceCapture?.invoke(result)
    }
}
