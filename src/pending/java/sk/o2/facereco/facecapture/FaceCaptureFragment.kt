package sk.o2.facereco.facecapture

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.bribetra.dot.camera2.d2_2
import com.bribetra.dot.capture.d3_2
import com.bribetra.dot.capture.e3
import com.bribetra.dot.face.autocapture.FaceAutoCaptureDetection
import com.bribetra.dot.face.autocapture.FaceAutoCaptureFragment
import com.bribetra.dot.face.autocapture.FaceAutoCaptureResult
import com.bribetra.dot.camera.CameraPreviewScaleType
import sk.o2.base.android.getAttrResourceId

/**
 * Callbacks are null until the host sets them. Events that arrive before then are silently
 * dropped.
 */
internal class FaceCaptureFragment : FaceAutoCaptureFragment() {

    var onFaceCapture: ((FaceAutoCaptureResult) -> Unit)? = null
    var onNoCameraPermission: (() -> Unit)? = null

    /**
     * FILL scaling lets the camera preview cover the whole view instead of being letterboxed.
     */
    override fun n(): Configuration {
        return Configuration(
            cameraPreviewScaleType = CameraPreviewScaleType.FILL
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        e3.a(d3_2.x)

        if (k().f.C != null) {
            e3.a(d3_2.w)
        }

        val controller = D.a
        controller.a.a(d2_2(0, controller))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The lookup is null-safe, so if the heading view is missing, the default style is kept.
        val progressIndicator = view.findViewById<TextView>(com.bribetra.dot.R.id.faceCaptureFragmentHeading)
        progressIndicator?.let {
            val context = it.context
            it.setTextAppearance(context.getAttrResourceId())
        }
    }

    /**
     * Forwards to onNoCameraPermission. Nothing else happens here.
     */
    override fun i() {
        onNoCameraPermission?.invoke()
    }

    override fun m(detection: FaceAutoCaptureDetection) {
        // Intermediate detections are not handled
    }

    /**
     * Only the final result reaches the host, through onFaceCapture.
     */
    override fun l(result: FaceAutoCaptureResult) {
        onFaceCapture?.invoke(result)
    }
}
