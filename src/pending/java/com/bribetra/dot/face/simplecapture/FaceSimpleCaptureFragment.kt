/*
 * A base camera fragment for simple face capture that reads a serialized configuration from its
 * arguments in onCreate and builds a capture session the first time the base class reads the
 * analyzer or executor. The session's result and state flows are collected only while the fragment
 * is at least STARTED. Any snapshot that allows PENDING gets that mode removed. The session is
 * released in onDestroy, but only if it was ever created. The configuration must be set before
 * cameraSettings, analyzer or executor is read, because each of them dereferences it with !!.
 */
package com.bribetra.dot.face.simplecapture

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bribetra.dot.camera.CameraFacing
import com.bribetra.dot.camera.CameraPreviewScaleType
import com.bribetra.dot.camera2.BaseCameraFragment
import com.bribetra.dot.camera2.CameraConfig
import com.bribetra.dot.camera2.FrameAnalyzer
import com.bribetra.dot.camera2.FrameProcessor
import com.bribetra.dot.capture.CaptureAnalyzer
import com.bribetra.dot.capture.CaptureMode3
import com.bribetra.dot.capture.CaptureSnapshot
import com.bribetra.dot.capture.EmptyHolder
import com.bribetra.dot.capture.FaceCaptureConfig
import com.bribetra.dot.capture.FaceDetectionAdapter
import com.bribetra.dot.capture.SimpleCaptureSession
import com.bribetra.dot.capture2.ProtoCaptureEncoder
import com.bribetra.dot.client.LibraryId
import com.bribetra.dot.convert.JpegImageEncoder
import com.bribetra.dot.convert.YuvCropper
import com.bribetra.dot.core.validation.IntervalDouble
import com.bribetra.dot.face.commons.ui.DetectionView
import com.bribetra.dot.face.detection.FaceDetectionQuery
import com.bribetra.dot.proto.MessageFactory
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.concurrent.Executor
import java.util.concurrent.Executors

@Deprecated(message = "")
abstract class FaceSimpleCaptureFragment : BaseCameraFragment() {

    /**
     * Only cameraFacing, cameraPreviewScaleType and faceSizeRatioInterval are filled from the
     * arguments; the rest keep their defaults.
     */
    data class Configuration(
        val cameraFacing: CameraFacing,
        val cameraPreviewScaleType: CameraPreviewScaleType,
        val isTorchEnabled: Boolean = false,
        val faceSizeRatioInterval: IntervalDouble,
        val query: FaceDetectionQuery = FaceDetectionQuery(),
        val sessionToken: String? = null
    ) {
        /**
         * This is computed in the constructor, so copy() derives it again from the new facing and
         * scale type; the library id and the last flag are fixed.
         */
        val cameraSettings: CameraConfig = CameraConfig(LibraryId.DOT_LIVE_FACE, cameraFacing, cameraPreviewScaleType, false)
    }

    /**
     * This is null until onCreate runs. Any accessor below reached earlier throws a
     * NullPointerException.
     */
    var configuration: Configuration? = null
        private set

    final override val cameraSettings
        get() = configuration!!.cameraSettings

    /**
     * The session is built on first access, and its constructor arguments are passed positionally
     * from captureConfig, along with a new single-thread executor. Both collectors are launched
     * once, at creation, and repeatOnLifecycle cancels them when the fragment drops below STARTED
     * and restarts them when it returns.
     */
    private val analyzerDelegate: Lazy<CaptureAnalyzer> = lazy {
        ensureInitialized()
        val captureConfig = FaceCaptureConfig(
            imageSize = imageSize,
            previewScaleType = configuration!!.cameraSettings.scaleType,
            validRange = configuration!!.faceSizeRatioInterval,
            detectionQuery = configuration!!.query,
            scope = lifecycleScope
        )
        SimpleCaptureSession(
            FrameProcessor(),
            Executors.newSingleThreadExecutor(),
            captureConfig.scope,
            captureConfig.imageSize,
            captureConfig.previewScaleType,
            captureConfig.validRange,
            captureConfig.detectionQuery,
            FaceDetectionAdapter(),
            YuvCropper(),
            ProtoCaptureEncoder(MessageFactory.create()),
            JpegImageEncoder()
        ).also {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    it.result.collect { result ->
                        if (result != null) {
                            detectionLayer
                        }
                    }
                }
            }

            // When allowed states are {PENDING, X}, the update writes a snapshot with {X}, keeping
            // the current detection and result. The emitted snapshot no longer contains PENDING,
            // so this branch does not fire again for it.
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    it.state2.collect { snapshot ->
                        if (CaptureMode3.PENDING in snapshot.allowedStates) {
                            val session = analyzer as SimpleCaptureSession
                            // Drop the pending mode from the currently allowed states
                            session.mutableState2.update { current ->
                                CaptureSnapshot(
                                    current.detection,
                                    current.result,
                                    session.state2.value.allowedStates - CaptureMode3.PENDING
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    final override val analyzer: FrameAnalyzer
        get() = analyzerDelegate.value

    /**
     * The executor belongs to the session, so reading it also forces the session to be created.
     */
    final override val executor: Executor
        get() = analyzerDelegate.value.executor

    private lateinit var detectionLayer: EmptyHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On API 33 and later the typed overload is used. Older versions use a safe cast, so a
        // value of the wrong type becomes null. A missing bundle, a missing key or a wrong type
        // all end in the IllegalArgumentException.
        val faceSimpleCaptureConfiguration = arguments?.run {
            when {
                Build.VERSION.SDK_INT >= 33 -> getSerializable(CONFIGURATION, FaceSimpleCaptureConfiguration::class.java)
                else -> getSerializable(CONFIGURATION) as? FaceSimpleCaptureConfiguration
            }
        } ?: throw IllegalArgumentException("Missing `Configuration'. You should override `provideConfiguration()` method or you can set fragment arguments with `FaceSimpleCaptureConfiguration` instance under `FaceSimpleCaptureFragment.CONFIGURATION` key.")

        configuration = Configuration(
            cameraFacing = faceSimpleCaptureConfiguration.cameraFacing,
            cameraPreviewScaleType = faceSimpleCaptureConfiguration.cameraPreviewScaleType,
            faceSizeRatioInterval = faceSimpleCaptureConfiguration.faceSizeRatioInterval
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.device_camera2_face_simple_capture_fragment, container, false)

    override fun onDestroy() {
        super.onDestroy()

        // This check keeps onDestroy from building a session just to release it.
        if (analyzerDelegate.isInitialized()) {
            analyzerDelegate.value.release()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val containerLayout = view.findViewById<ConstraintLayout>(R.id.content)
        val detectionView = view.findViewById<DetectionView>(R.id.detection)

        val cameraFacing = configuration!!.cameraSettings.facing

        // Because detectionLayer is lateinit, reading it before this assignment throws
        // UninitializedPropertyAccessException.
        detectionLayer = EmptyHolder()
    }

    companion object {
        /**
         * This is the arguments bundle key under which onCreate expects a
         * FaceSimpleCaptureConfiguration.
         */
        const val CONFIGURATION: String = "configuration"
    }
}
