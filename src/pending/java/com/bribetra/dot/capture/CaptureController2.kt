/*
 * Builds a detection pipeline. The constructor creates one BestFrameSelector, hands it to both the
 * photo and video handlers, and makes a StartupDetector the first active handler. Every helper is
 * given a reference to this controller. Closing releases only the two capture sources.
 */
package com.bribetra.dot.capture

import android.content.Context
import com.bribetra.dot.camera2.CameraSession
import com.bribetra.dot.camera2.VideoRecorderController
import com.bribetra.dot.capture2.BestFrameSelector
import com.bribetra.dot.capture2.DetectionPipeline
import com.bribetra.dot.capture2.Detector
import com.bribetra.dot.capture2.Emitter
import com.bribetra.dot.capture2.RequestEncoder
import com.bribetra.dot.capture2.UnsupportedProcessor
import com.bribetra.dot.convert.JpegImageEncoder
import com.bribetra.dot.image.BgrRawImage

class CaptureController2(
    val initSource: CaptureSource,
    val videoSource: CaptureSource,
    context: Context,
    captureConfig2: CaptureConfig2,
    videoRecorderController: VideoRecorderController,
    jpegImageEncoder: JpegImageEncoder,
    cameraSession: CameraSession,
    requestEncoder: RequestEncoder,
    emitter: Emitter,
) : DetectionPipeline {
    /**
     * Starts as the StartupDetector set in init; being a var, it can be replaced later.
     */
    lateinit var handler: Detector
    /**
     * Nothing in this class assigns lastFaceImage or lastImage, so both stay null until set
     * elsewhere.
     */
    var lastFaceImage: DetectionPipeline.ImageFaceDetection? = null
    var lastImage: BgrRawImage? = null
    val cameraController: PhotoCaptureHandler
    val frameProcessor: VideoCaptureHandler
    val pendingRequests: UnsupportedProcessor

    init {
        // This single selector instance is passed to both PhotoCaptureHandler and
        // VideoCaptureHandler below.
        val bestFrameSelector = BestFrameSelector(this)
        val startupDetector = StartupDetector(context, this, initSource, videoRecorderController)
        cameraController = PhotoCaptureHandler(this, captureConfig2, bestFrameSelector, cameraSession)
        frameProcessor = VideoCaptureHandler(this, videoSource, bestFrameSelector, videoRecorderController, jpegImageEncoder, cameraSession, requestEncoder, emitter)
        pendingRequests = UnsupportedProcessor()
        handler = startupDetector
    }

    override fun close() {
        // If this close throws, videoSource is never closed.
        initSource.closeable.close()
        videoSource.closeable.close()
    }
}
