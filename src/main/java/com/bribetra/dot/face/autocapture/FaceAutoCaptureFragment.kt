/*
 * Abstract camera fragment that runs face auto-capture and turns each capture state into changes
 * on three overlays plus callbacks to the subclass. The configuration is resolved lazily through
 * provideConfiguration, and its CameraConfig is what the camera base class reads through options.
 * onViewCreated builds the detection layer, the instruction presenter and the placeholder. A
 * lazily built FacePresenter wraps a CaptureSession4 that is given the UiStateDispatcher around
 * handleState. handleState first passes detection and result to the subclass, then updates the
 * circle, the text and the placeholder. It reads the lateinit helpers, so it must not run before
 * onViewCreated has assigned them.
 */
package com.bribetra.dot.face.autocapture

import android.graphics.Path
import android.os.Build
import android.os.Bundle
import android.view.View
import com.bribetra.dot.camera.CameraFacing
import com.bribetra.dot.camera.CameraPreviewScaleType
import com.bribetra.dot.camera2.CameraConfig
import com.bribetra.dot.camera2.CameraFragment
import com.bribetra.dot.camera2.CaptureListener
import com.bribetra.dot.capture.AutoCaptureState2
import com.bribetra.dot.capture.CaptureSession4
import com.bribetra.dot.capture.CaptureSettings
import com.bribetra.dot.capture.DefaultFaceProvider
import com.bribetra.dot.capture.DetectionConfig2
import com.bribetra.dot.capture.FacePresenter
import com.bribetra.dot.capture.LocalizedMessages
import com.bribetra.dot.capture.MessageKey
import com.bribetra.dot.capture.PlaceholderState
import com.bribetra.dot.capture.StatusTextPresenter
import com.bribetra.dot.capture.FaceProvider
import com.bribetra.dot.capture2.PreviewLayoutCalculator
import com.bribetra.dot.capture2.UiStateDispatcher
import com.bribetra.dot.client.ScaledPoint
import com.bribetra.dot.client.LibraryId
import com.bribetra.dot.core.autocapture.CaptureMode
import com.bribetra.dot.core.geometry.PointDouble
import com.bribetra.dot.core.geometry.PointFloat
import com.bribetra.dot.core.validation.IntervalDouble
import com.bribetra.dot.face.commons.autocapture.Phase
import com.bribetra.dot.face.commons.ui.DetectionView
import com.bribetra.dot.face.detection.FaceDetectionQuery
import com.bribetra.dot.image.scaleByMinSide

/**
 * UI Component that makes it easy to integrate face auto-capture functionality into your application.
 *
 * Detections and results are available via [handleDetection] and [handleResult] methods.
 *
 * To configure this fragment you can set a [FaceAutoCaptureConfiguration] under [CONFIGURATION] key
 * or you can override [provideConfiguration].
 */
public abstract class FaceAutoCaptureFragment : CameraFragment(R.layout.dot_face_capture_autocapture_face_fragment) {

    /**
     * Settings for one capture run. faceSizeRatioInterval defaults to 0.1 to 0.3 and is passed
     * both to CaptureSession4 and to CaptureSettings.
     */
    data class Configuration @JvmOverloads constructor(
        val cameraFacing: CameraFacing = CameraFacing.FRONT,
        val cameraPreviewScaleType: CameraPreviewScaleType = CameraPreviewScaleType.FIT,

        val isTorchEnabled: Boolean = false,
        val isVideoCaptureEnabled: Boolean = false,
        val faceSizeRatioInterval: IntervalDouble = IntervalDouble(0.1, 0.3),
        val captureMode: CaptureMode = CaptureMode.AUTO_CAPTURE,
        val qualityAttributeThresholds: QualityAttributeThresholds = QualityAttributeThresholdPresets.defaults,
        val minValidFramesInRowToStartCandidateSelection: Int = 2,
        val candidateSelectionDurationMillis: Int = 2000,

        val isPlaceholderVisible: Boolean = true,
        val isDetectionLayerVisible: Boolean = false,
        val query: FaceDetectionQuery = FaceDetectionQuery(),
        val sessionToken: String? = null,
        val isCameraPreviewVisible: Boolean = true,
    ) {
        /**
         * Declared in the class body, so it is computed once per instance and is not part of the
         * data class equals, hashCode or copy parameters; copy rebuilds it from the new field
         * values.
         */
        val engineConfiguration = CameraConfig(
            LibraryId.FACE,
            cameraFacing,
            cameraPreviewScaleType,
            isTorchEnabled,
        )

        object Presets {
            // WAIT_FOR_REQUEST makes the candidate-selection threshold Int.MAX_VALUE and passes
            // false to StatusTextPresenter. The placeholder is hidden and the detection circle is
            // shown.
            val waitForRequestWithDetectionLayer = Configuration(
                captureMode = CaptureMode.WAIT_FOR_REQUEST,
                isPlaceholderVisible = false,
                isDetectionLayerVisible = true
            )
        }
    }

    /**
     * Kotlin lazy defers provideConfiguration until first use, so arguments set after construction
     * are seen. The default synchronized lazy calls it at most once per fragment instance.
     */
    private val configurationHolder = lazy { provideConfiguration() }
    private val configuration: Configuration
        get() = configurationHolder.value

    /**
     * Subclasses may override this to supply a configuration without arguments. The base version
     * requires a FaceAutoCaptureConfiguration stored under CONFIGURATION.
     */
    open fun provideConfiguration(): Configuration {
        val arguments = arguments
        val configuration = if (arguments != null) {
            // The typed getSerializable overload exists only from API 33; older releases use the
            // untyped call with a safe cast.
            if (Build.VERSION.SDK_INT >= 33) {
                arguments.getSerializable(CONFIGURATION, FaceAutoCaptureConfiguration::class.java)
            } else {
                // as? turns a value of another type into null, so a wrongly typed argument reaches
                // the same exception as a missing one.
                arguments.getSerializable(CONFIGURATION) as? FaceAutoCaptureConfiguration
            }
        } else {
            null
        }

        if (configuration == null) {
            // Thrown when there are no arguments at all or no matching value under the key.
            throw IllegalArgumentException(
                "Missing `Configuration'. " +
                        "You should override `provideConfiguration()` method or " +
                        "you can set fragment arguments with `FaceAutoCaptureConfiguration` instance " +
                        "under `FaceAutoCaptureFragment.CONFIGURATION` key."
            )
        }

        return Configuration()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The three helpers below must exist before the first state reaches handleState, which
        // reads them unguarded.
        super.onViewCreated(view, savedInstanceState)
        // The !! throws NullPointerException if the layout has no view with this id. The camera
        // facing is stored so the circle can be mirrored for the front camera.
        detectionLayer = DetectionConfig2(
            view.findViewById<DetectionView>(R.id.detection)!!,
            configuration.engineConfiguration.facing,
            configuration.isDetectionLayerVisible
        )
        // The second argument is true only for AUTO_CAPTURE.
        instruction = StatusTextPresenter(
            requireContext(),
            configuration.captureMode == CaptureMode.AUTO_CAPTURE,
            view.findViewById(R.id.instruction)
        )
        facePlaceholder = PlaceholderState(
            view.findViewById(R.id.placeholder),
            configuration.isPlaceholderVisible
        )
    }

    /**
     * Returns the presenter, which is created once on first use.
     */
    override fun createSession(): CaptureListener = cameraImageProcessor

    /**
     * Built once and shared by every createSession call. requireContext throws
     * IllegalStateException, so the first access must happen while the fragment is attached.
     */
    private val cameraImageProcessor by lazy {
        // The session is handed mainThreadUiStateListener, the dispatcher built around
        // handleState, along with the preview scale type for layout calculation.
        FacePresenter(
            CaptureSession4(
                presenter,
                mainThreadUiStateListener,
                configuration.faceSizeRatioInterval,
                requireContext(),
                CaptureSettings(
                    configuration.qualityAttributeThresholds,
                    when (configuration.captureMode) {
                        // Candidate selection never starts by itself while waiting for a request
                        CaptureMode.WAIT_FOR_REQUEST -> Int.MAX_VALUE
                        else -> configuration.minValidFramesInRowToStartCandidateSelection
                    },
                    configuration.candidateSelectionDurationMillis,
                    configuration.sessionToken,
                    configuration.faceSizeRatioInterval,
                    configuration.query
                ),
                PreviewLayoutCalculator(configuration.cameraPreviewScaleType)
            ),

            executor
        )
    }

    private val items = ArrayList<Any>()

    /**
     * Called from handleState for every AutoCaptureState2 carrying a result. In a state that has
     * both, it runs after handleDetection.
     */
    abstract fun handleResult(completeResult: FaceAutoCaptureResult)

    /**
     * Called from handleState for every AutoCaptureState2 carrying a detection, before any overlay
     * is updated.
     */
    abstract fun handleDetection(autoCaptureDetection: FaceAutoCaptureDetection)

    /**
     * Reading options forces the lazy configuration, so provideConfiguration runs here if nothing
     * has read it yet.
     */
    override val options: CameraConfig get() {
        return configuration.engineConfiguration
    }

    /**
     * Public and created at construction. It holds a bound reference to this fragment's
     * handleState.
     */
    val mainThreadUiStateListener = UiStateDispatcher<FaceProvider>(::handleState)

    /**
     * Called for every new UI state and decides which changes are made to the UI.
     */
    private fun handleState(state: FaceProvider) {
        // Only AutoCaptureState2 reaches the subclass callbacks; other state types skip straight
        // to the overlays.
        if (state is AutoCaptureState2) {
            state.detection?.let { handleDetection(it) }
            state.result?.let { handleResult(it) }
        }

        // The circle is shown only in PRE_CANDIDATE_SELECTION with a detected face position.
        // DefaultFaceProvider.INSTANCE and every other AutoCaptureState2 case hide it, and unknown
        // state types leave it as it was.
        detectionLayer.applyFor {
            if (isVisible) {
                when (state) {
                    DefaultFaceProvider.INSTANCE ->
                        detectionView.visibility = View.GONE

                    is AutoCaptureState2 -> {
                        val detection2 = state.detection
                        if (detection2 != null) {
                            val detectFace = detection2.face
                            val phase = state.phase
                            if (phase == Phase.PRE_CANDIDATE_SELECTION) {
                                val sessionBounds = state.session.faceBounds
                                val facePosition = detectFace?.position

                                if (facePosition == null) {
                                    detectionView.visibility = View.GONE
                                } else {
                                    var center = facePosition.center
                                    // Front-camera previews are mirrored, so the face center is
                                    // mirrored on X to land on the face as displayed.
                                    if (cameraFacing == CameraFacing.FRONT) {
                                        center = center.mirrorX()
                                    }
                                    // Face center relative to the session bounds
                                    val relativeCenter = PointDouble(
                                        (center.x - sessionBounds.left) / sessionBounds.width,
                                        (center.y - sessionBounds.top) / sessionBounds.height
                                    )
                                    // The face size is scaled by the shorter side of the raw image
                                    // using the face's size-to-shorter-side ratio. It is then
                                    // divided by the session bounds width and multiplied by 4.0.
                                    val relativeDiameter =
                                        detection2.bgrRawImage.size.scaleByMinSide(facePosition.sizeToImageShorterSideRatio) / sessionBounds.width * 4.0
                                    val circleCenter = PointFloat(
                                        (relativeCenter.x * detectionView.width).toFloat(),
                                        (relativeCenter.y * detectionView.height).toFloat()
                                    )
                                    // The radius is half the relative diameter in view pixels; a
                                    // view 1000 wide with relativeDiameter 0.3 gives 150.
                                    val circleRadius = (detectionView.width * (relativeDiameter / 2.0)).toFloat()
                                    detectionView.detection = ScaledPoint(circleCenter, circleRadius)
                                    val path = detectionView.path
                                    // Reset first so circles from earlier frames do not pile up in
                                    // the shared path.
                                    path.reset()
                                    path.addCircle(
                                        detectionView.detection!!.point.xCoordinate,
                                        detectionView.detection!!.point.yCoordinate,
                                        detectionView.detection!!.scale,
                                        Path.Direction.CW
                                    )
                                    // invalidate makes the view redraw with the new path.
                                    detectionView.invalidate()
                                    detectionView.visibility = View.VISIBLE
                                }
                            } else {
                                detectionView.visibility = View.GONE
                            }
                        } else {
                            detectionView.visibility = View.GONE
                        }
                    }

                    else -> {}
                }
            } else {
                detectionView.visibility = View.GONE
            }
        }

        // Text reacts to phase. Validator hints appear before candidate selection, the completion
        // text appears during selection, and in every other case the text is hidden.
        instruction.applyFor {
            if (enabled) {
                when (state) {
                    DefaultFaceProvider.INSTANCE -> {
                        helper.lastEvent = null
                        textView.visibility = View.GONE
                    }

                    is AutoCaptureState2 -> {
                        val resultData = state.result
                        val faceInfo = state.phase
                        val detection = state.detection
                        // Hints need a detection and no result yet, because the failed validator
                        // ids come from the detection.
                        if (faceInfo == Phase.PRE_CANDIDATE_SELECTION && resultData == null && detection != null) {
                            val failedValidators =
                                detection.validatorIdentifiers
                            updateInstructionTextViewForCaptureInProgress(
                                this,
                                failedValidators
                            )
                        } else if (faceInfo == Phase.CANDIDATE_SELECTION && resultData == null) {
                            textView.setText(R.string.dot_common_capture_complete)
                            textView.visibility = View.VISIBLE
                        } else {
                            helper.lastEvent = null
                            textView.visibility = View.GONE
                        }

                        // The colors apply to every AutoCaptureState2, even when the text was just
                        // hidden: positive colors during CANDIDATE_SELECTION and notice-red colors
                        // otherwise.
                        val isInCandidateSelectionPhase =
                            faceInfo == Phase.CANDIDATE_SELECTION

                        if (isInCandidateSelectionPhase) {
                            textView.setTextColor(context.getColor(R.color.dot_common_positive_muted_gray_900))
                            val tintColor = context.getColor(R.color.dot_common_positive_muted)
                            textView.background?.let {
                                // Android drawables share state between views, so mutate comes
                                // before setTint so the tint stays on this background only.
                                it.mutate()
                                it.setTint(tintColor)
                            }
                        } else if (!isInCandidateSelectionPhase) {
                            textView.setTextColor(context.getColor(R.color.dot_common_notice_red_gray_900))
                            val tintColor = context.getColor(R.color.dot_common_notice_red_muted)
                            textView.background?.let {
                                it.mutate()
                                it.setTint(tintColor)
                            }
                        }
                    }

                    else -> {}
                }
            } else {
                helper.lastEvent = null
                textView.visibility = View.GONE
            }
        }

        // A hidden placeholder is never touched. Otherwise updateDetection gets the session scale,
        // with true only during CANDIDATE_SELECTION before a result exists.
        facePlaceholder.applyFor {
            if (visible) {
                when (state) {
                    DefaultFaceProvider.INSTANCE -> {}
                    is AutoCaptureState2 -> {
                        val session = state.session
                        if (state.phase == Phase.CANDIDATE_SELECTION && state.result == null) {
                            placeholder.updateDetection(session.scale, true)
                        } else {
                            placeholder.updateDetection(session.scale, false)
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Shows a message for the first failed validator only. MessageKey.valueOf throws
     * IllegalArgumentException for an unknown id, and the !! throws if the key has no entry in
     * LocalizedMessages. An empty list yields null.
     */
    private fun updateInstructionTextViewForCaptureInProgress(
        presenter: StatusTextPresenter,
        failedValidators: List<String>,
    ) {
        // Keys that use the alternative text when one is available
        val alternativeTextKeys = emptySet<String>()

        val failedValidatorsText: Int? = if (failedValidators.isEmpty()) {
            null
        } else {
            val key = MessageKey.valueOf(failedValidators.first())
            val useAlternativeText = alternativeTextKeys.contains(key.name)
            val texts = LocalizedMessages.messages[key]!!
            if (useAlternativeText) {
                texts.alternativeText ?: texts.defaultText
            } else {
                texts.defaultText
            }
        }

        // The text is set only when helper.accept returns true. The !! throws if accept ever
        // returns true for a null value.
        if (presenter.helper.accept(failedValidatorsText)) {
            presenter.textView.setText(failedValidatorsText!!)
            presenter.textView.visibility = View.VISIBLE
        }
    }


    /**
     * Assigned in onViewCreated; any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var instruction: StatusTextPresenter
    lateinit var detectionLayer: DetectionConfig2
    lateinit var facePlaceholder: PlaceholderState

    /**
     * Runs the block with the helper as receiver, so its members can be used unqualified inside
     * handleState.
     */
    private fun StatusTextPresenter.applyFor(block: StatusTextPresenter.() -> Unit) {
        this.block()
    }

    private fun DetectionConfig2.applyFor(block: DetectionConfig2.() -> Unit) {
        this.block()
    }

    private fun PlaceholderState.applyFor(block: PlaceholderState.() -> Unit) {
        this.block()
    }

    companion object {
        /**
         * Bundle key under which provideConfiguration looks for a FaceAutoCaptureConfiguration.
         */
        const val CONFIGURATION = "configuration"
    }
}
