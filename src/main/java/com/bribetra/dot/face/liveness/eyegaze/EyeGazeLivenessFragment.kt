/*
 * Runs an eye-gaze liveness check on top of a camera fragment. A subclass supplies a Configuration
 * in onCreate, and the camera options and a lazily built LivenessCameraAnalyzer are derived from
 * it. Every state the analyzer emits goes to observeProcessingState, which updates a status text,
 * moves or cross-fades a gaze target over the layout, forwards detections, results and sequence
 * events to the abstract callbacks, and reports each flag it acted on back through addFlag.
 * Nothing is shown until a COMPLETE_ANALYSIS emission calls completeAnalysis, which sets active
 * and forces an ON_TARGET state carrying SHOW_INSTRUCTION.
 */
package com.bribetra.dot.face.liveness.eyegaze

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.bribetra.dot.camera.CameraFacing
import com.bribetra.dot.camera.CameraPreviewScaleType
import com.bribetra.dot.camera2.CameraConfig
import com.bribetra.dot.camera2.CameraFragment
import com.bribetra.dot.camera2.CaptureListener
import com.bribetra.dot.camera2.CameraLifecycle
import com.bribetra.dot.capture.CaptureFeedback
import com.bribetra.dot.capture.CaptureState
import com.bribetra.dot.capture.CrossFadeAnimator
import com.bribetra.dot.capture.EyeGazeAnalyzer
import com.bribetra.dot.capture.EyeGazeViewHolder
import com.bribetra.dot.capture.LivenessCameraAnalyzer
import com.bribetra.dot.capture.MessageResourceMap
import com.bribetra.dot.capture.ProcessingFlag
import com.bribetra.dot.capture.ViewPositionAnimator
import com.bribetra.dot.capture.ViewPositioner
import com.bribetra.dot.client.LibraryId
import com.bribetra.dot.core.geometry.PointFloat
import com.bribetra.dot.core.validation.IntervalDouble
import com.bribetra.dot.face.R
import com.bribetra.dot.face.autocapture.FaceAutoCaptureDetection
import com.bribetra.dot.face.detection.FaceDetectionQuery
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.concurrent.Executor
import java.util.concurrent.Executors

@Suppress("unused")
abstract class EyeGazeLivenessFragment : CameraFragment(R.layout.dot_face_eyegaze_liveness_fragment) {
    /**
     * Camera facing, face size interval, query and camera settings are fixed; only corners, sample
     * count and transition come from the caller, and they are validated on construction.
     */
    class Configuration(
        corners: ArrayList<PointFloat>,
        minValidSamplesCount: Int,
        transitionType: TransitionType,
        transitionDurationMillis: Int,
    ) {
        val cameraFacing: CameraFacing = CameraFacing.FRONT

        /**
         * Passed to the analyzer as faceSizeRatioInterval, bounding the accepted face size between
         * 0.1 and 0.3.
         */
        val faceSizeRatioInterval: IntervalDouble = IntervalDouble(0.1, 0.3)

        /**
         * The list passed in is stored by reference, so later changes the caller makes to it are
         * visible here and in the analyzer.
         */
        val corners: ArrayList<PointFloat> = corners

        val minValidSamplesCount: Int = minValidSamplesCount

        val transitionType: TransitionType = transitionType

        val transitionDurationMillis: Int = transitionDurationMillis

        val query: FaceDetectionQuery = FaceDetectionQuery()

        /**
         * Returned as the fragment's options, so the camera always uses the front camera with a
         * FIT preview for the face library.
         */
        val cameraSettings: CameraConfig = CameraConfig(
            LibraryId.FACE,
            cameraFacing,
            CameraPreviewScaleType.FIT,
            false
        )

        /**
         * The checks run in order, so with 3 corners and a count of 3 the size check passes and
         * the range check then rejects the count; with 5 corners and a count of 6 the size check
         * fails first.
         */
        init {
            if (this.corners.size < minValidSamplesCount)
                throw IllegalArgumentException("Minimum allowed size of 'corners' is equal to 'minValidSamplesCount'.")
            if (minValidSamplesCount !in 4..7)
                throw IllegalArgumentException("Allowed 'minValidSamplesCount' is from interval [4, 7].")
        }

        /**
         * Constant fields are still compared, so two instances are equal exactly when corners,
         * count, transition settings and query match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Configuration) return false
            return cameraFacing == other.cameraFacing
                && faceSizeRatioInterval == other.faceSizeRatioInterval
                && corners == other.corners
                && minValidSamplesCount == other.minValidSamplesCount
                && transitionType == other.transitionType
                && transitionDurationMillis == other.transitionDurationMillis
                && query == other.query
        }

        /**
         * Hashes the same fields that equals compares, so equal configurations always produce
         * equal hashes.
         */
        override fun hashCode(): Int {
            var result = cameraFacing.hashCode()
            // isTorchEnabled and isVideoCaptureEnabled are always false and contribute nothing
            result = 31 * result
            result = 31 * result
            result = 31 * result + faceSizeRatioInterval.hashCode()
            result = 31 * result + corners.hashCode()
            result = 31 * result + minValidSamplesCount
            result = 31 * result + transitionType.hashCode()
            result = 31 * result + transitionDurationMillis
            result = 31 * result + query.hashCode()
            // sessionToken is always null
            result = 31 * result
            return result
        }

        /**
         * Torch, video capture and session token are written as fixed literals because this class
         * never holds values for them.
         */
        override fun toString(): String {
            return "Configuration(cameraFacing=$cameraFacing, " +
                "isTorchEnabled=false, " +
                "isVideoCaptureEnabled=false, " +
                "faceSizeRatioInterval=$faceSizeRatioInterval, " +
                "corners=$corners, " +
                "minValidSamplesCount=$minValidSamplesCount, " +
                "transitionType=$transitionType, " +
                "transitionDurationMillis=$transitionDurationMillis, " +
                "query=$query, " +
                "sessionToken=null)"
        }

        /**
         * MOVE animates a single view between targets, while FADE cross-fades between the primary
         * and secondary views; onViewCreated picks the animator from this value.
         */
        enum class TransitionType {
            MOVE, FADE
        }
    }

    /**
     * Set in onViewCreated; the state collector reads it only once active is true.
     */
    private lateinit var instruction: EyeGazeViewHolder

    private lateinit var eyeGazeLivenessObject: ViewPositioner

    /**
     * Null until onCreate, so options, the analyzer and onViewCreated throw if they read it
     * earlier.
     */
    private var configuration: Configuration? = null

    /**
     * Set when the analyzer is built and cleared after the first COMPLETE_ANALYSIS, so
     * completeAnalysis runs at most once per analyzer.
     */
    private var needsReset: Boolean = false

    /**
     * Gates every UI update and callback in the collector; only completeAnalysis sets it.
     */
    private var active = false

    /**
     * The first access builds the analyzer with its own single-thread executor, using
     * requireContext and the configuration, so it must happen after onCreate while the fragment is
     * attached.
     */
    private val analyzerDelegate: Lazy<EyeGazeAnalyzer> = lazy {
        needsReset = true
        LivenessCameraAnalyzer(
            cameraLifecycle = CameraLifecycle(),
            executor = Executors.newSingleThreadExecutor(),
            scope = lifecycleScope,
            context = requireContext(),
            faceSizeRatioInterval = configuration!!.faceSizeRatioInterval,
            faceDetectionQuery = configuration!!.query,
            corners = configuration!!.corners,
            minValidSamplesCount = configuration!!.minValidSamplesCount,
            sessionToken = null,
        ).also {
            // The collector is launched in the same step that builds the analyzer, so exactly one
            // collector exists per analyzer and it stops when the lifecycle scope ends.
            lifecycleScope.launch { observeProcessingState(it, this@EyeGazeLivenessFragment) }
        }
    }

    internal val analyzer: EyeGazeAnalyzer
        get() = analyzerDelegate.value

    final override val options: CameraConfig
        get() = configuration!!.cameraSettings

    /**
     * Called once in onCreate; the returned instance must pass the Configuration checks or
     * creation throws.
     */
    abstract fun createConfiguration(): Configuration

    abstract fun onResult(result: EyeGazeLivenessResult)

    abstract fun onAutoCaptureDetection(detection: FaceAutoCaptureDetection)

    abstract fun onSequenceStarted()

    abstract fun onSequenceFinished()

    /**
     * Handles each emitted state in turn. While active it updates the status text, then the moving
     * target, then the callbacks; COMPLETE_ANALYSIS is handled whether or not the fragment is
     * active.
     */
    private suspend fun observeProcessingState(analyzer: LivenessCameraAnalyzer, fragment: EyeGazeLivenessFragment) {
        analyzer.state.collect { result ->
            if (fragment.active) {
                fragment.instruction.let { state ->
                    val statusView = state.statusView
                    val helper = state.helper

                    val autoCaptureDetection = result.autoCaptureDetection

                    // ON_TARGET may show a message, a null state leaves the text untouched, and
                    // any other state hides it and clears helper.lastEvent.
                    when (result.state) {
                        CaptureState.ON_TARGET -> {
                            if (autoCaptureDetection != null) {
                                val map = MessageResourceMap.resourceIds
                                val rect = autoCaptureDetection.validatorIdentifiers.firstOrNull()
                                // Only the first validator identifier is used; valueOf throws if
                                // it names no CaptureFeedback constant, and an identifier missing
                                // from the map yields a null id.
                                val messageId = rect?.let { map[CaptureFeedback.valueOf(it)] }

                                if (helper.accept(messageId)) {
                                    statusView.setText(messageId!!)
                                    statusView.alpha = 1f
                                    statusView.visibility = View.VISIBLE
                                }
                            }
                        }
                        null -> {}
                        else -> {
                            state.helper.lastEvent = null
                            statusView.visibility = View.GONE
                            statusView.alpha = 1f
                        }
                    }
                }

                fragment.eyeGazeLivenessObject.let { state ->
                    val anchorView = state.anchorView
                    val eyeGaze = state.movingView

                    // A state equal to the last animated target takes the return branch, so an
                    // animation starts only when the target changes.
                    when (val captureState = result.state) {
                        // Neither this branch nor ON_TARGET clears state.animation, so the next
                        // move starts from the previous target rather than from the centre.
                        null -> {
                            state.centerOnAnchor()
                            eyeGaze.visibility = View.INVISIBLE
                        }
                        CaptureState.ON_TARGET -> {
                            state.centerOnAnchor()
                            eyeGaze.visibility = View.VISIBLE
                        }
                        state.animation ->
                            return@let
                        else -> {
                            eyeGaze.visibility = View.VISIBLE

                            // Normalized coordinates are scaled by the free space, the anchor size
                            // minus the moving view size. For an anchor 1000 wide, a view 100 wide
                            // and x 0.25, the target is 225; with no previous target the start is
                            // 900 * 0.5 = 450.
                            state.animator.update(
                                state.animation?.let { PointFloat(it.x * (anchorView.width - eyeGaze.width), it.y * (anchorView.height - eyeGaze.height)) }
                                    ?: PointFloat(((anchorView.width - eyeGaze.width) * 0.5f), ((anchorView.height - eyeGaze.height) * 0.5f)),
                                PointFloat(captureState.x * (anchorView.width - eyeGaze.width), captureState.y * (anchorView.height - eyeGaze.height))
                            )
                            state.animation = captureState
                        }
                    }

                }

                // Forwarded on every active emission that carries a detection, not only on
                // changes.
                val autoCaptureDetection = result.autoCaptureDetection
                if (autoCaptureDetection != null) {
                    fragment.onAutoCaptureDetection(autoCaptureDetection)
                }

                val flags = result.flags
                // Flags are handled in this fixed order, so if one emission carries both
                // SEQUENCE_FINISHED and SEQUENCE_STARTED, onSequenceFinished is called first.
                if (flags.contains(ProcessingFlag.SHOW_INSTRUCTION)) {
                    fragment.instruction.showInstruction()
                    (fragment.analyzer as LivenessCameraAnalyzer).addFlag(ProcessingFlag.SHOW_INSTRUCTION)
                }

                if (flags.contains(ProcessingFlag.RESULT_READY)) {
                    // Relies on every emission flagged RESULT_READY carrying a non-null
                    // eyeGazeResult.
                    fragment.onResult(result.eyeGazeResult!!)
                    (fragment.analyzer as LivenessCameraAnalyzer).addFlag(ProcessingFlag.RESULT_READY)
                }

                if (flags.contains(ProcessingFlag.SEQUENCE_FINISHED)) {
                    fragment.onSequenceFinished()
                    (fragment.analyzer as LivenessCameraAnalyzer).addFlag(ProcessingFlag.SEQUENCE_FINISHED)
                }

                if (flags.contains(ProcessingFlag.SEQUENCE_STARTED)) {
                    fragment.onSequenceStarted()
                    (fragment.analyzer as LivenessCameraAnalyzer).addFlag(ProcessingFlag.SEQUENCE_STARTED)
                }
            }

            // Handled even while the fragment is not active yet
            if (result.flags.contains(ProcessingFlag.COMPLETE_ANALYSIS)) {
                // Without this guard every later COMPLETE_ANALYSIS emission would push the
                // instruction state again.
                if (fragment.needsReset) {
                    fragment.completeAnalysis()
                    fragment.needsReset = false
                }

                (fragment.analyzer as LivenessCameraAnalyzer).addFlag(ProcessingFlag.COMPLETE_ANALYSIS)
            }
        }
    }

    /**
     * Reading the session creates the analyzer if it does not exist yet.
     */
    final override fun createSession(): CaptureListener = analyzer

    /**
     * Sets the configuration before any view or session work reads it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        configuration = createConfiguration()
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dot_face_eyegaze_liveness_fragment, container, false)
    }

    /**
     * The check avoids touching analyzer, which would otherwise build a new analyzer during
     * destruction just to close it.
     */
    final override fun onDestroy() {
        super.onDestroy()

        if (analyzerDelegate.isInitialized()) {
            analyzer.close()
        }
    }

    /**
     * Binds the layout views; both callbacks created here reach the analyzer only when invoked,
     * building it at that point if needed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val instructionView = view.findViewById<TextView>(R.id.instruction)

        instruction = EyeGazeViewHolder(
            this@EyeGazeLivenessFragment,
            instructionView,
            { (analyzer as LivenessCameraAnalyzer).onInstructionFinished() },
        )

        val eyeGaze = view.findViewById<View>(R.id.eye_gaze_liveness_primary_object)
        val eyeGazeSecondary = view.findViewById<View>(R.id.eye_gaze_liveness_secondary_object)

        val transitionCallback = { (analyzer as LivenessCameraAnalyzer).onTransitionFinished() }

        // The duration Int is widened to Long for both animators; FADE also needs the secondary
        // view from the layout.
        val animator = when (configuration!!.transitionType) {
            Configuration.TransitionType.MOVE -> {
                ViewPositionAnimator(
                    eyeGaze,
                    configuration!!.transitionDurationMillis.toLong(),
                    transitionCallback
                )
            }
            Configuration.TransitionType.FADE -> {
                CrossFadeAnimator(
                    eyeGaze,
                    eyeGazeSecondary,
                    configuration!!.transitionDurationMillis.toLong(),
                    transitionCallback
                )
            }
        }

        // The root view is the anchor, so its width and height set the free space the collector
        // uses to place the target.
        eyeGazeLivenessObject = ViewPositioner(
            eyeGaze,
            view,
            animator,
        )
    }

    /**
     * Sets active before emitting, so the collector handles the forced state: it shows the
     * instruction and centres the visible target.
     */
    fun completeAnalysis() {
        active = true

        with(analyzer as LivenessCameraAnalyzer) {
            // Appends SHOW_INSTRUCTION to the flags the analyzer already holds instead of
            // replacing them.
            stateFlow.update { it.copy(state = CaptureState.ON_TARGET, flags = state.value.flags + ProcessingFlag.SHOW_INSTRUCTION) }
        }
    }
}
