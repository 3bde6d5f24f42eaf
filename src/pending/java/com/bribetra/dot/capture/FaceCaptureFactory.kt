/*
 * Assembles a CaptureSource for face capture. It pulls context, minFaces, maxFaces and query from
 * the config, and builds an AutoCapturePhaseEngine from the config's interval, region and
 * validators plus eventSink. Each create call also makes new encoder, counter, cropper and
 * listener instances.
 */
package com.bribetra.dot.capture

import com.bribetra.dot.camera2.CaptureSession
import com.bribetra.dot.client.LongDeltaCounter
import com.bribetra.dot.capture2.ProcessingListener
import com.bribetra.dot.capture2.ProtoCaptureEncoder
import com.bribetra.dot.convert.JpegImageEncoder
import com.bribetra.dot.convert.YuvCropper
import com.bribetra.dot.proto.MessageFactory

import kotlin.jvm.functions.Function2

object FaceCaptureFactory {
    /**
     * The MeasureFactory is built only on the first access to lazyDefaults.value and is shared
     * after that; lazy's default mode synchronizes that first build.
     */
    val lazyDefaults = lazy { MeasureFactory() }

    @JvmStatic
    fun create(
        config: FaceDetectionConfig,
        adapter: FaceDetectionAdapter,
        eventSink: PairCloser,
        requestEncoder: Function2<*, *, *>,
        resources: CaptureSession
    ): CaptureSource {
        val billing = AutoCapturePhaseEngine(config.interval, config.region, config.validators, eventSink)
        val machine = ProcessingListener()
        val notifier = config.context
        val livenessThreshold = config.minFaces
        val poseAngle = config.maxFaces
        val rotationDegrees = config.query
        val frontalScore = JpegImageEncoder()
        val detectionOptions = ProtoCaptureEncoder(MessageFactory())
        val faceTrackingStrategy = LongDeltaCounter()
        val attendancesHandler2 = YuvCropper()
        // Arguments are positional, so their order must match the CaptureSource constructor; the
        // sixth is always null, and requestEncoder and adapter pass through unchanged.
        return CaptureSource(
            notifier,
            livenessThreshold,
            poseAngle,
            rotationDegrees,
            billing,
            null,
            requestEncoder,
            adapter,
            frontalScore,
            resources,
            detectionOptions,
            faceTrackingStrategy,
            attendancesHandler2,
            machine,
        )
    }
}
