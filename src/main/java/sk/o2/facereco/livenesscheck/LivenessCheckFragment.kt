package sk.o2.facereco.livenesscheck

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.bribetra.dot.image.BgrRawImage
import com.bribetra.dot.image.BitmapFactory
import com.bribetra.dot.face.autocapture.FaceAutoCaptureDetection
import com.bribetra.dot.core.geometry.PointFloat
import com.bribetra.dot.face.liveness.eyegaze.EyeGazeLivenessFragment
import com.bribetra.dot.face.liveness.eyegaze.EyeGazeLivenessResult
import sk.o2.base.android.getAttrResourceId
import sk.o2.base.android.getSerializable
import sk.o2.facereco.FaceRecoState
import sk.o2.facereco.ImageBytes
import sk.o2.facereco.toJpegBytes
import sk.o2.mojeo2.R

internal class LivenessCheckFragment : EyeGazeLivenessFragment() {

    /**
     * Each callback is optional; when one is unset, its event is dropped without error. Set by
     * LivenessCheckContent on every recomposition.
     */
    var onSegmentImagesGeneration: ((List<ImageBytes>) -> Unit)? = null
    var onSegmentImagesGenerationFail: (() -> Unit)? = null
    var onNoCameraPermission: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val hintTextView = view.findViewById<TextView>(R.id.hintTextView)
        // The layout may lack hintTextView, in which case the hint keeps its default text
        // appearance.
        if (hintTextView != null)
            hintTextView.setTextAppearance(hintTextView.context.getAttrResourceId())
    }

    /**
     * Forwards to onNoCameraPermission. Nothing else happens here.
     */
    override fun onCameraError() {
        onNoCameraPermission?.invoke()
    }

    override fun onSequenceStarted() {
    }

    override fun onSequenceFinished() {
    }

    // The images taken at the path's corners, as JPEG at full quality; the view model scales
    // them to the configured size. A result without them counts as a failed generation.
    override fun onResult(result: EyeGazeLivenessResult) {
        val images = result.cornerBgrRawImages.filterIsInstance<BgrRawImage>()
        if (images.isEmpty()) {
            onSegmentImagesGenerationFail?.invoke()
        } else {
            onSegmentImagesGeneration?.invoke(images.map { BitmapFactory.toBgrBitmap(it).toJpegBytes(1.0, Int.MAX_VALUE) })
        }
    }

    override fun onAutoCaptureDetection(detection: FaceAutoCaptureDetection) {
        // Auto-capture detections are ignored.
    }

    /**
     * The fragment must be created with "args.o2_liveness_check_path" in its arguments. A missing
     * bundle or path fails here with IllegalStateException.
     */
    override fun createConfiguration(): Configuration {
        val args = arguments
        if (args != null) {
            val path = args.getSerializable("args.o2_liveness_check_path", LivenessCheckPath.serializer())
            if (path != null) {
                val transitionType = when (path.transition) {
                    FaceRecoState.Config.LivenessCheckPathTransition.FADE -> Configuration.TransitionType.FADE
                    FaceRecoState.Config.LivenessCheckPathTransition.MOVE -> Configuration.TransitionType.MOVE
                }
                // Corner order follows segment order and keeps duplicates; each corner is its
                // relative position in the preview (0 = left/top, 1 = right/bottom).
                val corners = path.segments.map { segment ->
                    when (segment) {
                        FaceRecoState.LivenessCheckPathSegment.TOP_LEFT -> PointFloat(0f, 0f)
                        FaceRecoState.LivenessCheckPathSegment.TOP_RIGHT -> PointFloat(1f, 0f)
                        FaceRecoState.LivenessCheckPathSegment.BOTTOM_LEFT -> PointFloat(0f, 1f)
                        FaceRecoState.LivenessCheckPathSegment.BOTTOM_RIGHT -> PointFloat(1f, 1f)
                    }
                }
                // The second argument is always the corner count, so five segments give 5.
                return Configuration(ArrayList(corners), corners.size, transitionType, path.durationMillis)
            }
        }

        throw IllegalStateException("LivenessCheckPath not set")
    }

}
