/*
 * Turns a preview result into a running capture: CaptureController, acting as a FrameListener,
 * reads thresholds and settings from the host session, builds a filtered list of quality rules,
 * wraps them in a FaceDetectionConfig, and assembles a DetectionPipeline from tracking, detection,
 * capture, encoding and routing parts. onResult then starts a CaptureTask on the session and
 * switches the session's frame source to an AutoCaptureState2 that holds the same analyzer result,
 * while reset puts the frame source back to DefaultFaceProvider. No state is kept in fields
 * between calls, so each onResult call builds every part afresh, and onImage always throws.
 */
package com.bribetra.dot.capture

import androidx.camera.core.SettableImageProxy
import com.bribetra.dot.camera2.CaptureFactory
import com.bribetra.dot.camera2.FrameResultFactory
import com.bribetra.dot.camera2.PreviewParams
import com.bribetra.dot.camera2.RecordingSourceFactory
import com.bribetra.dot.capture2.CaptureResultFactory
import com.bribetra.dot.capture2.EmitterFactory
import com.bribetra.dot.capture2.EventRouter
import com.bribetra.dot.capture2.FrameListener
import com.bribetra.dot.capture2.ProcessorFactory
import com.bribetra.dot.capture2.ProtoCaptureEncoder
import com.bribetra.dot.client.FrameTrackerFactory
import com.bribetra.dot.convert.JpegImageEncoder
import com.bribetra.dot.convert.YuvCropper
import com.bribetra.dot.proto.MessageBuilder
import com.bribetra.dot.proto.MessageFactory

/**
 * Holds only the host and the analyzer; every method casts host to CaptureSession4, so a host of
 * any other type makes reset and onResult fail with a ClassCastException.
 */
class CaptureController(
    val host: CaptureListener,
    val analyzer: CaptureResultFactory
) : FrameListener {

    /**
     * Returns the session's frame source to DefaultFaceProvider, replacing the AutoCaptureState2
     * that onResult installs.
     */
    override fun reset() {
        (host as CaptureSession4).frameSource.setState(DefaultFaceProvider)
    }

    /**
     * Builds a whole detection and capture chain for one preview and starts it. Nothing is cached,
     * so each call creates a new analyzer result, new validators, a new pipeline and a new task.
     */
    override fun onResult(previewParams: PreviewParams) {
        // The analyzer result supplies the crop bounds used as the detection region, and the same
        // object is handed to both the CaptureTask and the AutoCaptureState2 at the end.
        val controller = analyzer.createResult(previewParams)
        val session = host as CaptureSession4
        val config = session.settings
        val context = session.context
        val videoBinding = previewParams.region
        // May be null; it decides whether the pipeline gets a recording source.
        val videoRecorder = videoBinding.recorder
        // The frame size comes from the preview region's config and is used only when building the
        // capture.
        val frameSize = FrameResultFactory.toFrameResult(videoBinding.config)
        val minQualityAttributeValue = config.thresholds
        val contrastInterval = minQualityAttributeValue.contrastInterval
        val brightnessInterval = minQualityAttributeValue.brightnessInterval
        val pitchAngleInterval = minQualityAttributeValue.pitchAngleInterval
        val yawAngleInterval = minQualityAttributeValue.yawAngleInterval
        // sizeInterval is read without a null check, unlike the angle, brightness and contrast
        // intervals, so the thresholds must always provide it.
        val sizeInterval = minQualityAttributeValue.sizeInterval
        // These three fixed values and the one at ImageAttributeCondition are constants, not taken
        // from the thresholds, so they apply whatever the session settings are.
        val qualityGuard = QualityGuardRule(0.15)
        // The maximum device pitch is converted to Float for TiltAngleRule.
        val eligibilityChecker = TiltAngleRule(minQualityAttributeValue.maxDevicePitchAngle.toFloat())
        // Both ends of the size interval become separate rules, one for the lower bound and one
        // for the upper.
        val scoreThresholdFilter = ScoreAboveThreshold(sizeInterval.min)
        val resultConsumer = TopBoundCheck(sizeInterval.max)
        val shimmerBg = FaceCenteredCondition(0.05)
        // Each optional interval yields a min rule and a max rule only when the interval is
        // non-null; a null interval leaves both slots null, and they are dropped later.
        val yawMinCheck = yawAngleInterval?.let {
            HeadPoseMinCheck(it.min)
        }
        val yawMaxCheck = yawAngleInterval?.let {
            HeadPoseMaxCheck(it.max)
        }
        val pitchMinCheck = pitchAngleInterval?.let {
            HeadPoseAboveThreshold(it.min)
        }
        val pitchMaxCheck = pitchAngleInterval?.let {
            HeadPoseBelowThreshold(it.max)
        }
        val brightnessMinCheck = brightnessInterval?.let {
            MinQualityFilter(it.min)
        }
        val brightnessMaxCheck = brightnessInterval?.let {
            MaxQualityFilter(it.max)
        }
        val contrastMinCheck = contrastInterval?.let {
            MinAttributeRule(it.min)
        }
        val resultOrder = contrastInterval?.let {
            MaxAttributeRule(it.max)
        }
        val inputDimension = ImageAttributeCondition(0.2832)
        // The remaining four checks take single minimum values, each converted to Double, and
        // again produce a rule only when the value is non-null.
        val uniqueIntensityLevels = minQualityAttributeValue.minUniqueIntensityLevels
        val uniqueIntensityRule = uniqueIntensityLevels?.let {
            FaceScoreRule(it.toDouble())
        }
        val closeListener = minQualityAttributeValue.minBackgroundUniformity
        val backgroundUniformityRule = closeListener?.let {
            ThresholdQualityRule(it.toDouble())
        }
        val mouthStatusScore = minQualityAttributeValue.minMouthStatusScore
        val mouthStatusRule = mouthStatusScore?.let {
            ExpressionCondition(it.toDouble())
        }
        val eyesStatusScore = minQualityAttributeValue.minEyesStatusScore
        val eyesStatusRule = eyesStatusScore?.let {
            EyesOpenCheck(it.toDouble())
        }
        // The array holds 21 slots in a fixed order: six rules that are always built, twelve
        // optional ones and three literal nulls.
        val qualityRules = arrayOf<QualityRule?>(
            qualityGuard,
            eligibilityChecker,
            scoreThresholdFilter,
            resultConsumer,
            shimmerBg,
            yawMinCheck,
            yawMaxCheck,
            pitchMinCheck,
            pitchMaxCheck,
            brightnessMinCheck,
            brightnessMaxCheck,
            contrastMinCheck,
            resultOrder,
            inputDimension,
            uniqueIntensityRule,
            backgroundUniformityRule,
            null,
            null,
            mouthStatusRule,
            eyesStatusRule,
            null
        )
        // filterNotNull keeps the array order and drops every null slot, so the list holds 6 to 18
        // rules. For example, with only yawAngleInterval set and every other optional value null,
        // it holds 8: the six fixed rules followed by the yaw min and max checks.
        val validators = qualityRules.filterNotNull()
        val minSize = config.minSize
        val maxSize = config.maxSize
        // The detection region is the analyzer result's crop bounds, not a value from the
        // settings.
        val computedRegion = controller.cropBounds
        val calculateDesiredCrop = config.label
        val interval = config.interval
        val query = config.query
        // The config gathers context, the validator list, interval, size limits, region, query and
        // label. The code below reads these back from detectionConfig, so whatever the config
        // exposes is what the tracker, detection wrapper, capture and pipeline are built from.
        val detectionConfig = FaceDetectionConfig(
            context,
            validators,
            interval,
            minSize,
            maxSize,
            computedRegion,
            query,
            calculateDesiredCrop
        )
        val processor = ProcessorFactory.create()
        // One adapter instance is shared by the track session and the pipeline.
        val adapter = FaceDetectionAdapter()
        val configValidators = detectionConfig.validators
        // The track session combines the adapter with the same validator list the detection
        // wrapper receives.
        val trackSession = TrackSessionFactory.createSession(adapter, configValidators)
        val configInterval = detectionConfig.interval
        val region = detectionConfig.region
        // The detection wrapper gets the interval, region, validators and track session, and is
        // passed to the pipeline as its detection stage.
        val detection = DetectionFactory.createWrapper(configInterval, region, configValidators, trackSession)
        // The capture is built from the config's name, the frame size computed earlier and the
        // same region used for detection.
        val capture = CaptureFactory.create(detectionConfig.name, frameSize, region)
        // Function reference to FaceCaptureFactory, given by its name and JVM signature
        val nameBase = Integer.parseInt("53")
        // The bytes are decoded as UTF-8 into the function name passed to
        // FaceCaptureFunctionReference.
        val functionName = byteArrayOf(
            (nameBase + 52).toByte(), (nameBase + 62).toByte(), (nameBase + 13).toByte(), (nameBase + 48).toByte(),
            (nameBase + 63).toByte(), (nameBase + 63).toByte(), (nameBase + 48).toByte(), (nameBase + 61).toByte(),
            (nameBase + 31).toByte(), (nameBase + 51).toByte(), (nameBase + 48).toByte(), (nameBase + 57).toByte(),
            (nameBase + 14).toByte(), (nameBase + 64).toByte(), (nameBase + 61).toByte(), (nameBase + 61).toByte(),
            (nameBase + 48).toByte(), (nameBase + 57).toByte(), (nameBase + 63).toByte(), (nameBase + 13).toByte(),
            (nameBase + 48).toByte(), (nameBase + 62).toByte(), (nameBase + 63).toByte(), (nameBase + 14).toByte(),
            (nameBase + 44).toByte(), (nameBase + 57).toByte(), (nameBase + 47).toByte(), (nameBase + 52).toByte(),
            (nameBase + 47).toByte(), (nameBase + 44).toByte(), (nameBase + 63).toByte(), (nameBase + 48).toByte()
        ).decodeToString()
        // The signature string is built the same way, from a different base, and is handed to the
        // same reference.
        val signatureBase = Integer.parseInt("-83")
        val functionSignature = byteArrayOf(
            (signatureBase + 188).toByte(), (signatureBase + 198).toByte(), (signatureBase + 149).toByte(),
            (signatureBase + 184).toByte(), (signatureBase + 199).toByte(), (signatureBase + 199).toByte(),
            (signatureBase + 184).toByte(), (signatureBase + 197).toByte(), (signatureBase + 167).toByte(),
            (signatureBase + 187).toByte(), (signatureBase + 184).toByte(), (signatureBase + 193).toByte(),
            (signatureBase + 150).toByte(), (signatureBase + 200).toByte(), (signatureBase + 197).toByte(),
            (signatureBase + 197).toByte(), (signatureBase + 184).toByte(), (signatureBase + 193).toByte(),
            (signatureBase + 199).toByte(), (signatureBase + 149).toByte(), (signatureBase + 184).toByte(),
            (signatureBase + 198).toByte(), (signatureBase + 199).toByte(), (signatureBase + 150).toByte(),
            (signatureBase + 180).toByte(), (signatureBase + 193).toByte(), (signatureBase + 183).toByte(),
            (signatureBase + 188).toByte(), (signatureBase + 183).toByte(), (signatureBase + 180).toByte(),
            (signatureBase + 199).toByte(), (signatureBase + 184).toByte(), (signatureBase + 123).toByte(),
            (signatureBase + 159).toByte(), (signatureBase + 182).toByte(), (signatureBase + 194).toByte(),
            (signatureBase + 192).toByte(), (signatureBase + 130).toByte(), (signatureBase + 188).toByte(),
            (signatureBase + 193).toByte(), (signatureBase + 193).toByte(), (signatureBase + 194).toByte(),
            (signatureBase + 201).toByte(), (signatureBase + 180).toByte(), (signatureBase + 199).toByte(),
            (signatureBase + 197).toByte(), (signatureBase + 188).toByte(), (signatureBase + 182).toByte(),
            (signatureBase + 198).toByte(), (signatureBase + 130).toByte(), (signatureBase + 183).toByte(),
            (signatureBase + 194).toByte(), (signatureBase + 199).toByte(), (signatureBase + 130).toByte(),
            (signatureBase + 185).toByte(), (signatureBase + 180).toByte(), (signatureBase + 182).toByte(),
            (signatureBase + 184).toByte(), (signatureBase + 130).toByte(), (signatureBase + 180).toByte(),
            (signatureBase + 200).toByte(), (signatureBase + 199).toByte(), (signatureBase + 194).toByte(),
            (signatureBase + 182).toByte(), (signatureBase + 180).toByte(), (signatureBase + 195).toByte(),
            (signatureBase + 199).toByte(), (signatureBase + 200).toByte(), (signatureBase + 197).toByte(),
            (signatureBase + 184).toByte(), (signatureBase + 130).toByte(), (signatureBase + 153).toByte(),
            (signatureBase + 180).toByte(), (signatureBase + 182).toByte(), (signatureBase + 184).toByte(),
            (signatureBase + 148).toByte(), (signatureBase + 200).toByte(), (signatureBase + 199).toByte(),
            (signatureBase + 194).toByte(), (signatureBase + 150).toByte(), (signatureBase + 180).toByte(),
            (signatureBase + 195).toByte(), (signatureBase + 199).toByte(), (signatureBase + 200).toByte(),
            (signatureBase + 197).toByte(), (signatureBase + 184).toByte(), (signatureBase + 166).toByte(),
            (signatureBase + 180).toByte(), (signatureBase + 192).toByte(), (signatureBase + 195).toByte(),
            (signatureBase + 191).toByte(), (signatureBase + 184).toByte(), (signatureBase + 163).toByte(),
            (signatureBase + 197).toByte(), (signatureBase + 194).toByte(), (signatureBase + 182).toByte(),
            (signatureBase + 184).toByte(), (signatureBase + 198).toByte(), (signatureBase + 198).toByte(),
            (signatureBase + 194).toByte(), (signatureBase + 197).toByte(), (signatureBase + 119).toByte(),
            (signatureBase + 165).toByte(), (signatureBase + 184).toByte(), (signatureBase + 198).toByte(),
            (signatureBase + 200).toByte(), (signatureBase + 191).toByte(), (signatureBase + 199).toByte(),
            (signatureBase + 142).toByte(), (signatureBase + 159).toByte(), (signatureBase + 182).toByte(),
            (signatureBase + 194).toByte(), (signatureBase + 192).toByte(), (signatureBase + 130).toByte(),
            (signatureBase + 188).toByte(), (signatureBase + 193).toByte(), (signatureBase + 193).toByte(),
            (signatureBase + 194).toByte(), (signatureBase + 201).toByte(), (signatureBase + 180).toByte(),
            (signatureBase + 199).toByte(), (signatureBase + 197).toByte(), (signatureBase + 188).toByte(),
            (signatureBase + 182).toByte(), (signatureBase + 198).toByte(), (signatureBase + 130).toByte(),
            (signatureBase + 183).toByte(), (signatureBase + 194).toByte(), (signatureBase + 199).toByte(),
            (signatureBase + 130).toByte(), (signatureBase + 185).toByte(), (signatureBase + 180).toByte(),
            (signatureBase + 182).toByte(), (signatureBase + 184).toByte(), (signatureBase + 130).toByte(),
            (signatureBase + 180).toByte(), (signatureBase + 200).toByte(), (signatureBase + 199).toByte(),
            (signatureBase + 194).toByte(), (signatureBase + 182).toByte(), (signatureBase + 180).toByte(),
            (signatureBase + 195).toByte(), (signatureBase + 199).toByte(), (signatureBase + 200).toByte(),
            (signatureBase + 197).toByte(), (signatureBase + 184).toByte(), (signatureBase + 130).toByte(),
            (signatureBase + 153).toByte(), (signatureBase + 180).toByte(), (signatureBase + 182).toByte(),
            (signatureBase + 184).toByte(), (signatureBase + 148).toByte(), (signatureBase + 200).toByte(),
            (signatureBase + 199).toByte(), (signatureBase + 194).toByte(), (signatureBase + 150).toByte(),
            (signatureBase + 180).toByte(), (signatureBase + 195).toByte(), (signatureBase + 199).toByte(),
            (signatureBase + 200).toByte(), (signatureBase + 197).toByte(), (signatureBase + 184).toByte(),
            (signatureBase + 166).toByte(), (signatureBase + 180).toByte(), (signatureBase + 192).toByte(),
            (signatureBase + 195).toByte(), (signatureBase + 191).toByte(), (signatureBase + 184).toByte(),
            (signatureBase + 163).toByte(), (signatureBase + 197).toByte(), (signatureBase + 194).toByte(),
            (signatureBase + 182).toByte(), (signatureBase + 184).toByte(), (signatureBase + 198).toByte(),
            (signatureBase + 198).toByte(), (signatureBase + 194).toByte(), (signatureBase + 197).toByte(),
            (signatureBase + 119).toByte(), (signatureBase + 165).toByte(), (signatureBase + 184).toByte(),
            (signatureBase + 198).toByte(), (signatureBase + 200).toByte(), (signatureBase + 191).toByte(),
            (signatureBase + 199).toByte(), (signatureBase + 142).toByte(), (signatureBase + 124).toByte(),
            (signatureBase + 173).toByte()
        ).decodeToString()
        // Wraps FaceCaptureFactory as the receiver, together with its class, the name and the
        // signature built above, so the pipeline can receive it as a function value.
        val detectFunction = FaceCaptureFunctionReference(
            2,
            FaceCaptureFactory,
            FaceCaptureFactory::class.java,
            functionName,
            functionSignature,
            0
        )
        // Without a recorder on the preview region, the pipeline gets null as its recording
        // source.
        val recordingSource = if (videoRecorder != null) RecordingSourceFactory.create(videoRecorder) else null
        val jpegEncoder = JpegImageEncoder()
        val tracker = FrameTrackerFactory.create()
        // The event router wraps the newly created frame tracker.
        val eventRouter = EventRouter(tracker)
        val messageBuilder = MessageBuilder()
        val yuvCropper = YuvCropper()
        // The pipeline takes its context, size limits and query from detectionConfig, together
        // with every part built above: detection, optional recording source, the function
        // reference, adapter, JPEG encoder, capture, router, message builder, YUV cropper and
        // processor.
        val pipeline = DetectionPipeline(
            detectionConfig.context,
            detectionConfig.minSize,
            detectionConfig.maxSize,
            detectionConfig.query,
            detection,
            recordingSource,
            detectFunction,
            adapter,
            jpegEncoder,
            capture,
            eventRouter,
            messageBuilder,
            yuvCropper,
            processor
        )
        val messageFactory = MessageFactory.create()
        // The proto encoder uses a new message factory. With the emitter, it forms the output side
        // of the CapturePipeline that wraps the detection pipeline.
        val encoder = ProtoCaptureEncoder(messageFactory)
        val emitter = EmitterFactory.create()
        val capturePipeline = CapturePipeline(pipeline, encoder, emitter)
        // The task is started first. The frame source is then switched to AutoCaptureState2 with
        // the same analyzer result and null for its other three arguments.
        session.startTask(CaptureTask(session, previewParams, controller, capturePipeline))
        session.frameSource.setState(AutoCaptureState2(controller, null, null, null))
    }

    /**
     * Has no image handling: every call builds a message and throws, so images must not be routed
     * to this listener.
     */
    override fun onImage(proxy: SettableImageProxy) {
        // The message is assembled the same way as the names in onResult: a base parsed from a
        // string, plus a fixed offset for each byte, decoded as UTF-8.
        val messageBase = Integer.parseInt("-123")
        val message = byteArrayOf(
            (messageBase + 208).toByte(), (messageBase + 233).toByte(), (messageBase + 224).toByte(),
            (messageBase + 243).toByte(), (messageBase + 235).toByte(), (messageBase + 224).toByte(),
            (messageBase + 222).toByte(), (messageBase + 239).toByte(), (messageBase + 224).toByte(),
            (messageBase + 223).toByte(), (messageBase + 155).toByte(), (messageBase + 234).toByte(),
            (messageBase + 233).toByte(), (messageBase + 201).toByte(), (messageBase + 224).toByte(),
            (messageBase + 242).toByte(), (messageBase + 196).toByte(), (messageBase + 232).toByte(),
            (messageBase + 220).toByte(), (messageBase + 226).toByte(), (messageBase + 224).toByte(),
            (messageBase + 193).toByte(), (messageBase + 237).toByte(), (messageBase + 220).toByte(),
            (messageBase + 232).toByte(), (messageBase + 224).toByte(), (messageBase + 163).toByte(),
            (messageBase + 164).toByte(), (messageBase + 155).toByte(), (messageBase + 228).toByte(),
            (messageBase + 233).toByte(), (messageBase + 155).toByte(), (messageBase + 196).toByte(),
            (messageBase + 223).toByte(), (messageBase + 231).toByte(), (messageBase + 224).toByte(),
            (messageBase + 206).toByte(), (messageBase + 239).toByte(), (messageBase + 220).toByte(),
            (messageBase + 239).toByte(), (messageBase + 224).toByte(), (messageBase + 169).toByte()
        ).decodeToString()
        // The IllegalStateException carries the decoded message and reaches whoever delivered the
        // image proxy.
        throw IllegalStateException(message)
    }
}
