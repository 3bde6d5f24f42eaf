/*
 * Runs face capture on camera frames, one frame at a time. Each analyzed frame goes through the
 * keypoint pipeline, and its result is reported to the capture session. When a capture has been
 * requested and a face is present, the frame is encoded into a capture result. Snapshots are
 * published through the coroutine scope. processFrame must run before any frame is analyzed,
 * because the pipeline and the frame processor are lateinit and are only assigned there.
 */
package com.bribetra.dot.capture

import androidx.camera.core.SettableImageProxy
import com.bribetra.dot.camera.CameraPreviewScaleType
import com.bribetra.dot.camera2.CameraLifecycle
import com.bribetra.dot.camera2.CameraTaskBase
import com.bribetra.dot.camera2.CaptureFactory
import com.bribetra.dot.camera2.CaptureSession
import com.bribetra.dot.camera2.FrameEvent.FrameRequest
import com.bribetra.dot.camera2.FrameEvent.FrameResult
import com.bribetra.dot.camera2.Guards
import com.bribetra.dot.capture2.CaptureFrame
import com.bribetra.dot.capture2.ProtoCaptureEncoder
import com.bribetra.dot.convert.JpegImageEncoder
import com.bribetra.dot.convert.YuvCropper
import com.bribetra.dot.core.validation.IntervalDouble
import com.bribetra.dot.face.detection.FaceDetectionQuery
import com.bribetra.dot.face.image.BgrRawImageFactory
import com.bribetra.dot.face.simplecapture.FaceSimpleCaptureResult
import com.bribetra.dot.image.ImageSize
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class SimpleCaptureSession(
    cameraLifecycle: CameraLifecycle,
    executorService: ExecutorService,
    coroutineScope: CoroutineScope,
    imageSize: ImageSize,
    cameraPreviewScaleType: CameraPreviewScaleType,
    intervalDouble: IntervalDouble,
    faceDetectionQuery: FaceDetectionQuery,
    faceDetectionAdapter: FaceDetectionAdapter,
    jpegImageEncoder: JpegImageEncoder,
    protoCaptureEncoder: ProtoCaptureEncoder,
    yuvCropper: YuvCropper
) : CameraTaskBase(cameraLifecycle, coroutineScope, executorService), CaptureObserver {
    override fun analyze(input: SettableImageProxy) {
        try {
        // Frames are analyzed only while the lifecycle reports its action as done. The lifecycle
        // stays paused for the whole analysis and is resumed in the finally block below.
        if (lifecycle.actionDone.get()) {
            lifecycle.pause()
            try {
            // The minimum face size is validated against the first frame only.
            if (!sizeReady) {
                try {
                    val width = input.width
                    val height = input.height
                    val faceSizeRange = faceSizeRange
                    val lowerBound = faceSizeRange.min
                    val upperBound = faceSizeRange.max
                    val min = Math.min(width, height).toDouble()
                    // The smallest allowed face size is a fraction of the frame's shorter side.
                    // For example, a 640x480 frame with a range minimum of 0.1 gives round(0.1 *
                    // 480) = 48 pixels.
                    val roundedMin = Math.round(lowerBound * min).toInt()
                    val roundedMax = Math.round(min * upperBound)
                    val imageSize = ImageSize(input.width, input.height)
                    FrameListenerFactory.create().checkFaceSize(roundedMin, imageSize)
                } catch (exception: Exception) {
                    // Any failure of the size check is rethrown as IllegalArgumentException with a
                    // message built from these bytes, and the original exception is kept as the
                    // cause. sizeReady then stays false, so the next frame is checked again.
                    val base = "34".toInt()
                    val decoded = String(
                        byteArrayOf(
                            (base + 5).toByte(),
                            (base + 68).toByte(),
                            (base + 63).toByte(),
                            (base + 65).toByte(),
                            (base + 67).toByte(),
                            (base + 49).toByte(),
                            (base + 71).toByte(),
                            (base + 88).toByte(),
                            (base + 67).toByte(),
                            (base + 48).toByte(),
                            (base + 63).toByte(),
                            (base + 82).toByte(),
                            (base + 71).toByte(),
                            (base + 77).toByte(),
                            (base + 39).toByte(),
                            (base + 76).toByte(),
                            (base + 82).toByte(),
                            (base + 67).toByte(),
                            (base + 80).toByte(),
                            (base + 84).toByte(),
                            (base + 63).toByte(),
                            (base + 74).toByte(),
                            (base + 12).toByte(),
                            (base + 75).toByte(),
                            (base + 71).toByte(),
                            (base + 76).toByte(),
                            (base + 5).toByte(),
                            (base - 2).toByte(),
                            (base + 71).toByte(),
                            (base + 81).toByte(),
                            (base - 2).toByte(),
                            (base + 82).toByte(),
                            (base + 77).toByte(),
                            (base + 77).toByte(),
                            (base - 2).toByte(),
                            (base + 74).toByte(),
                            (base + 77).toByte(),
                            (base + 85).toByte(),
                            (base + 12).toByte()
                        )
                    )
                    throw IllegalArgumentException(
                        decoded,
                        exception
                    )
                }
                sizeReady = true
            }
            val bgrRawImage = BgrRawImageFactory.create(input)
            // Divides the image timestamp by one million, turning nanoseconds into milliseconds.
            // For example, 1_500_000_000 ns becomes 1500.
            val epochMillis = input.imageInfo.timestamp / 1000000L
            val timedFrame = TimedFrame(epochMillis, bgrRawImage, null)
            val frameRequest = pipeline.process(timedFrame)
            // Every analyzed frame is reported, together with whether the pipeline found face
            // settings, whether or not it leads to a capture.
            frameProcessor.onResult(
                FrameResult(
                    timedFrame.image.bytes,
                    captureResult,
                    frameRequest.settings.face != null,
                    timedFrame.timestamp
                )
            )
            // A capture happens only when one is pending and this frame has a face. Clearing the
            // flag limits each request to a single captured frame.
            val isCapture = detectionPending.get()
            val faceSettings = frameRequest.settings.face != null
            val shouldCapture = isCapture && faceSettings
            if (shouldCapture) {
                detectionPending.set(false)
                Guards.Flags.resetFlags(lifecycle)
            }
            val simpleCaptureResult = if (shouldCapture) {
                // The capture result combines a JPEG of the pipeline image, a crop of the raw
                // frame passed through the frame processor, a template encoded from both, and the
                // faces selected with the session's detection query.
                val updateResult = imageEncoder.encode(frameRequest.image)
                val frameContext = frameMetadataFactory.crop(input)
                val processingResult = frameProcessor.process(FrameRequest(frameContext))
                val templateResult = templateExtractor.encode(updateResult, null, processingResult)
                val image = frameRequest.image
                val settings = frameRequest.settings
                // face cannot be null here because shouldCapture checked it. A missing query still
                // throws NullPointerException.
                val faceListValue = settings.face ?: throw NullPointerException()
                val query = frameRequest.query ?: throw NullPointerException()
                val selectedFaces = faceSelector.detectWithQuery(faceListValue, query, detectionQuery)
                FaceSimpleCaptureResult(
                    image,
                    selectedFaces,
                    templateResult
                )
            } else {
                null
            }
            // Publishing is handed to the coroutine scope, so analyze does not wait for the state
            // update. The update runs on frames without a capture too, with a null result.
            coroutineScope.launch(
                block = CaptureStateUpdate(
                    this,
                    frameRequest,
                    simpleCaptureResult,
                    shouldCapture,
                    null
                )
            )
            } finally {
            // Resuming in finally keeps pause and resume paired even when the size check or the
            // pipeline throws.
            lifecycle.resume()
            }
        }
        } finally {
        // The frame is closed on every path, whether or not it was analyzed.
        input.close()
        }
        // A pending dispatch is queued on every call, after the frame has been closed.
        lifecycle.dispatchPending(CaptureFrameLambda(this, input))
    }

    /**
     * Builds the keypoint pipeline around a tracking handler over the face selector, then a
     * capture session sized to the preview with the crop bounds from cameraSettings.
     * cameraSettings must be assigned before this runs, or the lateinit access throws.
     */
    override fun processFrame() {
        val wrapper = TrackTracker.createHandler(faceSelector, emptyList())

        pipeline = DetectionFactory.createWrapper(
            faceSizeRange,
            null,
            emptyList(),
            wrapper
        )

        val imageSize = previewSize()
        val captureFrame = cameraSettings
        val createdFrameProcessor =
            CaptureFactory.create(
                null,
                imageSize,
                captureFrame.cropBounds
            )
        frameProcessor = createdFrameProcessor
    }

    override fun execute() {
        // Closes the pipeline's underlying stream, so it needs processFrame to have assigned the
        // pipeline first.
        pipeline.stream.delegate.close()
    }

    val imageSize: ImageSize = imageSize
    val scaleType: CameraPreviewScaleType = cameraPreviewScaleType
    val faceSizeRange: IntervalDouble = intervalDouble
    val detectionQuery: FaceDetectionQuery = faceDetectionQuery
    val faceSelector: FaceDetectionAdapter = faceDetectionAdapter
    val imageEncoder: JpegImageEncoder = jpegImageEncoder
    val templateExtractor: ProtoCaptureEncoder = protoCaptureEncoder
    val frameMetadataFactory: YuvCropper = yuvCropper
    /**
     * Starts as null and is exposed read-only through result.
     */
    val mutableResult: MutableStateFlow<Any?> = MutableStateFlow(null)
    val result: StateFlow<Any?> = mutableResult.asStateFlow()
    /**
     * Starts from an empty snapshot and is exposed read-only through state.
     */
    val mutableState: MutableStateFlow<CaptureSnapshot> = MutableStateFlow(CaptureSnapshot())
    val state: StateFlow<CaptureSnapshot> = mutableState.asStateFlow()
    /**
     * This class only reads and clears this flag. While it is true, the next analyzed frame that
     * has a face is captured.
     */
    val detectionPending: AtomicBoolean = AtomicBoolean()
    lateinit var cameraSettings: CaptureFrame
    lateinit var pipeline: FaceKeypointProcessor
    lateinit var frameProcessor: CaptureSession
    /**
     * Becomes true once a frame passes the minimum face size check, which stops later frames from
     * being checked.
     */
    var sizeReady: Boolean = false
}
