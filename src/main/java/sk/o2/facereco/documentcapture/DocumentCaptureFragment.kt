package sk.o2.facereco.documentcapture

import sk.o2.mojeo2.R
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.bribetra.dot.camera.CameraPreviewScaleType
import com.bribetra.dot.document.autocapture.DocumentAutoCaptureDetection
import com.bribetra.dot.document.autocapture.DocumentAutoCaptureFragment
import com.bribetra.dot.document.autocapture.DocumentAutoCaptureResult
import sk.o2.base.android.getAttrResourceId

internal class DocumentCaptureFragment() : DocumentAutoCaptureFragment() {
    /**
     * Assigned by DocumentCaptureView through onUpdate; while null, captures and permission events
     * are dropped.
     */
    var onDocumentCapture: ((DocumentAutoCaptureResult) -> Unit)? = null
    var onNoCameraPermission: (() -> Unit)? = null

    // Forwards the missing camera permission callback.
    override fun onCameraError() {
        onNoCameraPermission?.invoke()
    }

    // Forwards the captured document.
    override fun handleResult(result: DocumentAutoCaptureResult) {
        onDocumentCapture?.invoke(result)
    }

    // Intermediate detections are not used.
    override fun handleDetection(detection: DocumentAutoCaptureDetection) {

    }

    /**
     * FILL makes the camera preview cover the whole view, cropping it where aspect ratios differ.
     */
    override fun provideConfiguration(): Configuration {
        return Configuration(
            cameraPreviewScaleType = CameraPreviewScaleType.FILL,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first commit registered the capture with SDK internals here under R8-shortened
        // names (t0.a(u0.v), D.a, d2_2) that the SDK copy in the tree does not have.
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The finder text is restyled from a theme attribute; the nullable lookup skips this when
        // the layout lacks that view.
        view.findViewById<TextView?>(R.id.auto_capture_document_finder)?.apply {
            setTextAppearance(context.getAttrResourceId())
        }
    }
}
