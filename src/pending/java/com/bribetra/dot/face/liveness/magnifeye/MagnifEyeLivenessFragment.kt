/*
 * An abstract camera Fragment for MagnifEye liveness capture. onCreate checks the fragment
 * arguments and sets configuration, onCreateView inflates the layout, and onViewCreated wires the
 * preview container, face placeholder and eye image views. The analyzer is built lazily on first
 * access to analyzer, processor or executor; building it also starts two coroutines that collect
 * its state and result flows while the fragment is at least STARTED. configuration must be set
 * before uiConfig or the analyzer is read, and facePlaceholder must be set before the first
 * non-null state arrives. onDestroy releases the analyzer only if it was built.
 */
package com.bribetra.dot.face.liveness.magnifeye

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.bribetra.dot.camera.CameraFacing
import com.bribetra.dot.camera.CameraPreviewScaleType
import com.bribetra.dot.camera2.BaseCameraFragment
import com.bribetra.dot.camera2.CameraConfig
import com.bribetra.dot.camera2.FrameAnalyzer
import com.bribetra.dot.camera2.FrameHandler
import com.bribetra.dot.capture.AnalyzerParameters
import com.bribetra.dot.capture.ImageViewPair
import com.bribetra.dot.capture.LivenessVideoAnalyzer
import com.bribetra.dot.capture.MagnifEyeViewHolder
import com.bribetra.dot.capture.PlaceholderHolder2
import com.bribetra.dot.capture2.CaptureProcessor
import com.bribetra.dot.capture2.CaptureState2
import com.bribetra.dot.client.LibraryId
import com.bribetra.dot.core.validation.IntervalDouble
import com.bribetra.dot.face.commons.ui.DetectionView
import com.bribetra.dot.face.commons.ui.PlaceholderView
import com.bribetra.dot.face.detection.FaceDetectionQuery

import java.util.concurrent.Executor
import java.util.concurrent.Executors

import kotlinx.coroutines.launch

/**
 * MagnifEye Liveness Fragment
 *
 * A Fragment that provides MagnifEye Liveness Detection capture.
 */
abstract class MagnifEyeLivenessFragment : BaseCameraFragment() {

    /**
     * Set in onViewCreated; the state collector reads it, so a state arriving before the view
     * exists would hit an uninitialized lateinit.
     */
    private lateinit var facePlaceholder: PlaceholderHolder2

    /**
     * Set in onViewCreated from the eye and eye placeholder image views.
     */
    internal lateinit var eyePlaceholder: ImageViewPair

    /**
     * Reads through configuration!!, so reading it before onCreate throws NullPointerException.
     */
    override val uiConfig: CameraConfig
        get() = configuration!!.uiConfig

    /**
     * Reading executor or processor forces the lazy analyzer to be built.
     */
    override val executor: Executor
        get() = analyzer.executor

    override val processor: FrameAnalyzer
        get() = analyzer

    /**
     * Null until onCreate assigns it.
     */
    private var configuration: Configuration? = null

    /**
     * Runs once, on first access; prepareCamera is called before imageSize() is read, and
     * requireContext() needs the fragment to be attached.
     */
    private val _analyzerDelegate: Lazy<CaptureProcessor> = lazy {
        prepareCamera()

        // The scope passed in is lifecycleScope, so the analyzer's coroutines end with the
        // fragment's lifecycle.
        val parameters = AnalyzerParameters(
            requireContext(),
            imageSize(),
            configuration!!.uiConfig.scaleType,
            configuration!!.faceSizeRatioInterval,
            configuration!!.query,
            lifecycleScope
        )

        // Frames are handled on a new single-thread executor, one frame at a time, and the
        // executor getter exposes it.
        LivenessVideoAnalyzer(
            FrameHandler(),
            Executors.newSingleThreadExecutor(),
            parameters.scope,
            parameters.context,
            parameters.faceSizeRatioInterval,
            parameters.imageSize,
            parameters.scaleType,
            parameters.query,
            null
        ).also { processor ->
            lifecycleScope.launch {
                // Collection stops when the lifecycle drops below STARTED and restarts when it
                // returns, so UI updates happen only while the fragment is started.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Null states are skipped.
                    processor.state2.collect { state ->
                        if (state != null) {
                            // A non-null local copy of the field.
                            val configuration = configuration!!

                            // update UI
                            facePlaceholder.placeholder.setup(state.placeholderSizeRatio)

                            // MagnifEye liveness animation
                            MagnifEyeViewHolder(
                                this@MagnifEyeLivenessFragment,
                                requireView().findViewById<View>(R.id.instruction_anchor),
                                requireView().findViewById<View>(R.id.eye_view),
                                {
                                    // The holder's callback resets the analyzer.
                                    analyzer.reset()
                                }
                            )
                        }
                    }
                }
            }

            // A second collector that watches capture results rather than UI state.
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    processor.results.collect { result ->
                        if (CaptureState2.CaptureStateKind.EYE_CAPTURED in result.kinds) {
                            // Once a result contains EYE_CAPTURED, the image listener for that
                            // kind is removed.
                            analyzer.removeImageListener(CaptureState2.CaptureStateKind.EYE_CAPTURED)
                        }
                    }
                }
            }
        }
    }

    /**
     * The delegate is kept separately so onDestroy can check isInitialized without building the
     * analyzer.
     */
    internal val analyzer: CaptureProcessor by _analyzerDelegate

    /**
     * Fails fast when the configuration argument is absent, before any getter that depends on
     * configuration is used.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        val magnifEyeLivenessConfiguration = if (args != null) {
            // API 33 and above use the typed getSerializable, and older levels use the untyped
            // form with a safe cast, so a value of the wrong type yields null.
            if (Build.VERSION.SDK_INT >= 33) {
                args.getSerializable(CONFIGURATION, MagnifEyeLivenessConfiguration::class.java)
            } else {
                args.getSerializable(CONFIGURATION) as? MagnifEyeLivenessConfiguration
            }
        } else {
            null
        }
        // Throws IllegalArgumentException when there are no arguments or the value is missing or
        // of the wrong type.
        requireNotNull(magnifEyeLivenessConfiguration) {
            "Missing `Configuration'. You should override `provideConfiguration()` method or you can set fragment arguments with `MagnifEyeLivenessConfiguration` instance under `MagnifEyeLivenessFragment.CONFIGURATION` key."
        }
        // Assigned only after the check passes.
        configuration = Configuration()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layoutId = R.layout.fragment_magnifeye_liveness
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(layoutId, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Prevents building the analyzer only to release it.
        if (_analyzerDelegate.isInitialized()) {
            analyzer.release()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val cameraPreviewContainer: ConstraintLayout = view.findViewById(R.id.content)
        val cameraPreviewCameraBlind: DetectionView = view.findViewById(R.id.detection)
        // The preview container is set up with the configured camera facing and the detection
        // view.
        cameraPreviewContainer.setupCameraState(configuration!!.uiConfig.facing, cameraPreviewCameraBlind)

        val cameraPreviewActual: PlaceholderView = view.findViewById(R.id.face_placeholder)
        facePlaceholder = PlaceholderHolder2(cameraPreviewActual)
        val instructionTextView: TextView = view.findViewById(R.id.instruction)
        // fails when the fragment is not attached to a context
        requireContext()

        // setup image views for preview
        val eyeView = view.findViewById<ImageView>(R.id.eye)
        val eyePlaceholderView = view.findViewById<ImageView>(R.id.eye_placeholder)
        // The pair needs a context as well as both views, which is why the context is required
        // above.
        eyePlaceholder = ImageViewPair(requireContext(), eyeView, eyePlaceholderView)
    }

    /**
     * [MagnifEyeLivenessFragment]'s configuration
     *
     * Basic properties to configure appearance and capture behavior of [MagnifEyeLivenessFragment]:
     *  * [cameraFacing] - sets desired camera, front or back.
     *  * [cameraPreviewScaleType] - sets scaling mode for camera preview.
     *  * [faceSizeRatioInterval] - sets interval of the face size ratio.
     *  * [query] - face detection query.
     *  * [isCameraPreviewVisible] - sets visibility of camera preview.
     */
    class Configuration internal constructor(
        cameraFacing: CameraFacing? = CameraFacing.FRONT,
        cameraPreviewScaleType: CameraPreviewScaleType? = CameraPreviewScaleType.FIT,
        faceSizeRatioInterval: IntervalDouble? = IntervalDouble(0.1, 0.3),

        /**
         * Face detection query.
         */
        val query: FaceDetectionQuery = FaceDetectionQuery(),

        /**
         * Camera preview visibility.
         */
        val isCameraPreviewVisible: Boolean = true

    ) {

        // the first three values default as in the other face fragments; construction fails when one is passed as null

        /**
         * Camera facing.
         */
        val cameraFacing: CameraFacing = cameraFacing!!

        /**
         * Camera preview scale type.
         */
        val cameraPreviewScaleType: CameraPreviewScaleType = cameraPreviewScaleType!!

        /**
         * Face size ratio interval.
         */
        val faceSizeRatioInterval: IntervalDouble = faceSizeRatioInterval!!

        /**
         * Camera configuration used by the fragment.
         */
        val uiConfig: CameraConfig = CameraConfig(
            LibraryId.MAGNIFEYE,
            this.cameraFacing,
            this.cameraPreviewScaleType,
            false
        )

        /**
         * Compares the five stored values; uiConfig is derived from two of them, so it is left
         * out.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Configuration) return false
            return cameraFacing == other.cameraFacing &&
                cameraPreviewScaleType == other.cameraPreviewScaleType &&
                faceSizeRatioInterval == other.faceSizeRatioInterval &&
                query == other.query &&
                isCameraPreviewVisible == other.isCameraPreviewVisible
        }

        // multipliers skip the fixed false/null values listed in toString()
        override fun hashCode(): Int {
            // For fields a to e the result is (((a*31 + b)*29791 + c)*961 + d)*961 + e, where
            // 29791 is 31 cubed and 961 is 31 squared, e is 1 or 0, and Int overflow wraps
            // silently; equal configurations hash equally because the same fields are used as in
            // equals.
            var result = cameraFacing.hashCode() * 31
            result = (cameraPreviewScaleType.hashCode() + result) * 29791
            result = (faceSizeRatioInterval.hashCode() + result) * 961
            result = (query.hashCode() + result) * 961
            return result + if (isCameraPreviewVisible) 1 else 0
        }

        /**
         * Also prints fixed false and null values for torch, video capture, detection layer and
         * session token, which this class does not store.
         */
        override fun toString(): String =
            "Configuration(cameraFacing=" + cameraFacing +
                ", cameraPreviewScaleType=" + cameraPreviewScaleType +
                ", isTorchEnabled=false, isVideoCaptureEnabled=false, faceSizeRatioInterval=" + faceSizeRatioInterval +
                ", isDetectionLayerVisible=false, query=" + query +
                ", sessionToken=null, isCameraPreviewVisible=" + isCameraPreviewVisible + ")"
    }

    companion object {

        /**
         * The argument key under which onCreate looks up the serializable configuration.
         */
        private const val CONFIGURATION = "configuration"

    }
}
