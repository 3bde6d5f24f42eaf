/*
 * Runs a camera fragment for smile liveness, where a lazily built DetectionSession analyzes camera
 * frames and drives the overlay on screen. onCreate requires the configuration argument,
 * onViewCreated binds the content layout and placeholder, and the camera base class later reads
 * analyzer and executor, which builds the session on first access. While the fragment is started,
 * two collectors react to the session: status emissions resize the placeholder and rebuild the
 * smile indicator overlay, and uiState emissions clear the START step. The session is released in
 * onDestroy, but only if it was ever built.
 */
package com.bribetra.dot.face.liveness.smile

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bribetra.dot.camera.CameraFacing
import com.bribetra.dot.camera.CameraPreviewScaleType
import com.bribetra.dot.camera2.BaseCameraFragment
import com.bribetra.dot.camera2.CameraConfig
import com.bribetra.dot.camera2.FrameAnalyzer
import com.bribetra.dot.camera2.GazeTracker
import com.bribetra.dot.capture.Context
import com.bribetra.dot.capture.DetectionSession
import com.bribetra.dot.capture.FaceStep
import com.bribetra.dot.capture.NullSentinel
import com.bribetra.dot.capture.PlaceholderHolder
import com.bribetra.dot.capture.ProcessingStep
import com.bribetra.dot.capture.SessionToken
import com.bribetra.dot.capture.SmileIndicator
import com.bribetra.dot.client.LibraryId
import com.bribetra.dot.core.validation.IntervalDouble
import com.bribetra.dot.face.commons.ui.DetectionView
import com.bribetra.dot.face.commons.ui.PlaceholderView
import com.bribetra.dot.face.detection.FaceDetectionQuery
import com.bribetra.dot.tracking.SelectorFactory
import com.bribetra.dot.tracking.SetSelector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Base implementation of fragment for face smile liveness detection.
 */
public abstract class SmileLivenessFragment : BaseCameraFragment() {

    /**
     * Set in onViewCreated; reading it earlier throws UninitializedPropertyAccessException, so the
     * status collector depends on the view already existing.
     */
    public lateinit var contentView: ConstraintLayout
    /**
     * Wraps the placeholder view found in onViewCreated; each status emission calls setup on its
     * view with the new size ratio.
     */
    public lateinit var facePlaceholder: PlaceholderHolder

    /**
     * Holds the current overlay. It stays null until the first non-null status emission, and each
     * later emission replaces it.
     */
    public var detectionLayer: SmileIndicator? = null

    /**
     * The first read of analyzerImpl, analyzer or executor runs this block. The configuration must
     * be non-null (set in onCreate) and the fragment attached (requireContext), or it throws.
     */
    public val analyzerDelegate: Lazy<FaceStep> = lazy {
        ensureInitialized()
        // Bundles the camera and detection inputs. Inside run, the session arguments such as
        // scope, context and imageSize are read back from this Context receiver.
        Context(
            requireContext(),
            resolveImageSize(),
            configuration!!.settings.scaleType,
            configuration!!.faceSizeRatioInterval,
            configuration!!.qualityAttributeThresholds,
            configuration!!.query,
            lifecycleScope,
        ).run {
            // Decoded string is not used.
            "-123".toInt().let { seed ->
                byteArrayOf(
                    (seed + 222).toByte(), (seed + 234).toByte(), (seed + 233).toByte(), (seed + 225).toByte(),
                    (seed + 228).toByte(), (seed + 226).toByte(), (seed + 240).toByte(), (seed + 237).toByte(),
                    (seed + 220).toByte(), (seed + 239).toByte(), (seed + 228).toByte(), (seed + 234).toByte(),
                    (seed + 233).toByte()
                ).decodeToString()
            }
            val gazeTracker = GazeTracker()
            // Gives the session one worker thread, so its tasks run one at a time in submission
            // order.
            val sessionExecutor = Executors.newSingleThreadExecutor()
            val selectorBuilder = SetSelector.Builder()
            // Decoded string is not used.
            "-85".toInt().let { seed ->
                byteArrayOf(
                    (seed + 184).toByte(), (seed + 196).toByte(), (seed + 195).toByte(), (seed + 187).toByte(),
                    (seed + 190).toByte(), (seed + 188).toByte(), (seed + 202).toByte(), (seed + 199).toByte(),
                    (seed + 182).toByte(), (seed + 201).toByte(), (seed + 190).toByte(), (seed + 196).toByte(),
                    (seed + 195).toByte()
                ).decodeToString()
            }
            val selector = SelectorFactory.create(selectorBuilder)
            // The token wraps the selector built from the builder above and is handed to the
            // session.
            val sessionToken = SessionToken(selector)
            // initialChecks is passed as null and every other value comes from the Context
            // receiver or the objects created just above.
            val session = DetectionSession(
                gazeTracker = gazeTracker,
                executor = sessionExecutor,
                scope = scope,
                context = context,
                imageSize = imageSize,
                scaleType = scaleType,
                faceSizeRatioInterval = faceSizeRatioInterval,
                qualityAttributeThresholds = qualityAttributeThresholds,
                query = query,
                initialChecks = null,
                sessionToken = sessionToken,
            )

            // repeatOnLifecycle collects only while the fragment is at least STARTED. It cancels
            // collection on stop and starts a fresh collect on the next start, so emissions while
            // stopped never touch views.
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Null emissions are ignored. A non-null one carries the sizeRatio that sizes
                    // both the placeholder and the new indicator.
                    session.status.collect { scoredRectangle ->
                        scoredRectangle?.let {
                            val sizeRatio = it.sizeRatio
                            configuration!!
                            facePlaceholder.view.setup(sizeRatio)
                            // Removes the previous indicator's image view first, so repeated
                            // emissions leave one overlay in the layout instead of stacking them.
                            detectionLayer?.let { previous -> contentView.removeView(previous.imageView) }
                            detectionLayer = SmileIndicator(this@SmileLivenessFragment, contentView, sizeRatio)

                            // Inserting at the placeholder's index plus one puts the indicator
                            // directly after it in child order. For example, a placeholder at
                            // index 2 gives index 3, so the indicator draws on top of the
                            // placeholder.
                            val placeholderIndex = contentView.indexOfChild(facePlaceholder.view)
                            contentView.addView(detectionLayer!!.imageView, placeholderIndex + 1)

                            // clone copies the layout's current constraints, then the indicator is
                            // pinned to all four edges of contentView. applyTo writes the result
                            // back, so the view added just before this gets a position.
                            ConstraintSet().apply {
                                clone(contentView)
                                connect(detectionLayer!!.imageView.id, ConstraintSet.LEFT, contentView.id, ConstraintSet.LEFT)
                                connect(detectionLayer!!.imageView.id, ConstraintSet.TOP, contentView.id, ConstraintSet.TOP)
                                connect(detectionLayer!!.imageView.id, ConstraintSet.RIGHT, contentView.id, ConstraintSet.RIGHT)
                                connect(detectionLayer!!.imageView.id, ConstraintSet.BOTTOM, contentView.id, ConstraintSet.BOTTOM)
                                applyTo(contentView)
                            }
                        }
                    }
                }
            }

            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Whenever START shows up in activeChecks, it is removed through the session's
                    // mutable state, so the step is cleared once it has been seen.
                    session.uiState.collect { state ->
                        if (ProcessingStep.START in state.activeChecks) {
                            // analyzerImpl is the session built in this block, so the cast
                            // succeeds here. If analyzerImpl held another FaceStep type, it would
                            // throw ClassCastException.
                            val detectionSession = analyzerImpl as DetectionSession
                            detectionSession.mutableUiState.update { current ->
                                current.copy(
                                    activeChecks = detectionSession.uiState.value.activeChecks - ProcessingStep.START
                                )
                            }
                        }
                    }
                }
            }

            // The value of run becomes the lazy value, so the session is what analyzerImpl
            // returns.
            session as FaceStep
        }
    }

    public var configuration: Configuration? = null

    /**
     * Every property has a fixed initializer, so each instance holds the same values.
     */
    public class Configuration {
        public val cameraFacing: CameraFacing? = null
        public val cameraPreviewScaleType: CameraPreviewScaleType? = null
        public val faceSizeRatioInterval: IntervalDouble? = null
        public val query: FaceDetectionQuery = FaceDetectionQuery(null, 15)
        public val isCameraPreviewVisible: Boolean = true
        public val qualityAttributeThresholds: NullSentinel? = null
        /**
         * Not part of equals, hashCode or toString, so two instances compare equal whatever this
         * holds.
         */
        public val settings: CameraConfig = CameraConfig(LibraryId.FACE, null, null, false)

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Configuration) return false
            // Compares six fields by value; settings is left out.
            return cameraFacing == other.cameraFacing && cameraPreviewScaleType == other.cameraPreviewScaleType && faceSizeRatioInterval == other.faceSizeRatioInterval && query == other.query && isCameraPreviewVisible == other.isCameraPreviewVisible && qualityAttributeThresholds == other.qualityAttributeThresholds
        }

        override fun hashCode(): Int {
            // The multipliers fold in the fixed false/null fields listed in toString().
            var result = cameraFacing.hashCode() * 31
            // 29791 is 31 cubed and 961 is 31 squared. With all-null fields and a false flag, each
            // of those steps contributes 0.
            result = (cameraPreviewScaleType.hashCode() + result) * 29791
            result = (faceSizeRatioInterval.hashCode() + result) * 961
            result = (query.hashCode() + result) * 961
            result = (result + if (isCameraPreviewVisible) 1 else 0) * 31
            return qualityAttributeThresholds.hashCode() + result
        }

        override fun toString(): String {
            // isTorchEnabled, isVideoCaptureEnabled, isDetectionLayerVisible and sessionToken are
            // printed as constant text, not read from fields.
            return "Configuration(cameraFacing=$cameraFacing, cameraPreviewScaleType=$cameraPreviewScaleType, isTorchEnabled=false, isVideoCaptureEnabled=false, faceSizeRatioInterval=$faceSizeRatioInterval, isDetectionLayerVisible=false, query=$query, sessionToken=null, isCameraPreviewVisible=$isCameraPreviewVisible, qualityAttributeThresholds=$qualityAttributeThresholds)"
        }
    }

    /**
     * Throws NullPointerException if read before onCreate assigns configuration.
     */
    override val processingConfig: CameraConfig get() = configuration!!.settings

    /**
     * Reading this builds the session through the lazy delegate if it does not exist yet.
     */
    override val analyzer: FrameAnalyzer get() = analyzerImpl

    /**
     * Also goes through analyzerImpl, so it too triggers the session build on first read.
     */
    override val executor: Executor get() = analyzerImpl.executor

    public val analyzerImpl: FaceStep by analyzerDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On API 33 and later the typed getSerializable overload is used. Older versions cast with
        // as?, so a value of the wrong type becomes null instead of throwing.
        val smileLivenessConfiguration = arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable(CONFIGURATION, SmileLivenessConfiguration::class.java)
            } else {
                bundle.getSerializable(CONFIGURATION) as? SmileLivenessConfiguration
            }
        }

        // A missing or mistyped argument fails here with IllegalArgumentException before any view
        // or session work starts.
        require(smileLivenessConfiguration != null) {
            "Missing `Configuration'. You should override `provideConfiguration()` method or you can set fragment arguments with `SmileLivenessConfiguration` instance under `SmileLivenessFragment.CONFIGURATION` key."
        }
        // The fragment's configuration takes the fixed defaults of Configuration; the argument
        // read above is only checked for presence.
        configuration = Configuration()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.dot_face_liveness_smile_fragment, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Checking isInitialized avoids building a session only to release it when the analyzer
        // was never requested.
        if (analyzerDelegate.isInitialized()) {
            analyzerImpl.release()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The content id comes from the shared commons R class, while the detection and
        // placeholder ids come from this module's R.
        contentView = view.findViewById(com.bribetra.dot.face.commons.R.id.content)
        val detectionView: DetectionView = view.findViewById(R.id.detection)
        val cameraFacing = configuration!!.settings.facing
        // Decoded string is not used.
        "3".toInt().let { seed ->
            byteArrayOf(
                (seed + 97).toByte(), (seed + 98).toByte(), (seed + 113).toByte(), (seed + 98).toByte(),
                (seed + 96).toByte(), (seed + 113).toByte(), (seed + 102).toByte(), (seed + 108).toByte(),
                (seed + 107).toByte(), (seed + 83).toByte(), (seed + 102).toByte(), (seed + 98).toByte(),
                (seed + 116).toByte()
            ).decodeToString()
        }

        val placeholderView: PlaceholderView = view.findViewById(R.id.placeholder)
        // Must run before any status emission, since the status collector calls setup on this
        // holder's view.
        facePlaceholder = PlaceholderHolder(placeholderView)

        val instructionTextView: TextView = view.findViewById(com.bribetra.dot.face.commons.R.id.instruction)
        // Decoded strings are not used.
        "71".toInt().let { seed ->
            byteArrayOf(
                (seed + 34).toByte(), (seed + 39).toByte(), (seed + 44).toByte(), (seed + 45).toByte(),
                (seed + 43).toByte(), (seed + 46).toByte(), (seed + 28).toByte(), (seed + 45).toByte(),
                (seed + 34).toByte(), (seed + 40).toByte(), (seed + 39).toByte(), (seed + 13).toByte(),
                (seed + 30).toByte(), (seed + 49).toByte(), (seed + 45).toByte(), (seed + 15).toByte(),
                (seed + 34).toByte(), (seed + 30).toByte(), (seed + 48).toByte()
            ).decodeToString()
        }
        "114".toInt().let { seed ->
            byteArrayOf(
                (seed - 9).toByte(), (seed - 4).toByte(), (seed + 1).toByte(), (seed + 2).toByte(),
                seed.toByte(), (seed + 3).toByte(), (seed - 15).toByte(), (seed + 2).toByte(),
                (seed - 9).toByte(), (seed - 3).toByte(), (seed - 4).toByte(), (seed - 37).toByte(),
                (seed - 17).toByte(), (seed - 4).toByte(), (seed - 17).toByte(), (seed - 11).toByte(),
                (seed - 13).toByte(), seed.toByte()
            ).decodeToString()
        }
    }

    /**
     * onCreate requires the fragment arguments to hold a SmileLivenessConfiguration under this
     * key; without it, creation fails.
     */
    public companion object {
        /**
         * The key for [SmileLivenessConfiguration] in the fragment arguments.
         */
        public const val CONFIGURATION: String = "configuration"
    }
}
