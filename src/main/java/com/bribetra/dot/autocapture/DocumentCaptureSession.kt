/*
 * Sets up a document auto-capture pipeline each time the camera reports new preview parameters.
 * onResult first computes three normalized rectangles for the frame, the viewport, the document
 * area and a centered placeholder, and starts auto-exposure metering at the preview center. It
 * then assembles the detection validators from the controller's policy, the detector, an optional
 * MRZ reader and the event publisher. These are wired into a CaptureSession and a
 * DocumentAutoCaptureAnalyzer, which becomes the controller's delegate. The controller's
 * resultListener is shared state: onResult sends it an initial AutoCaptureSnapshot and reset
 * replaces it with NoOpSink, while onImage always throws.
 */
package com.bribetra.dot.autocapture

import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.MeteringPoint
import androidx.camera.core.SettableImageProxy
import androidx.camera.core.impl.AdapterCameraControl
import androidx.camera.video.Recorder
import com.bribetra.dot.camera2.CaptureFactory
import com.bribetra.dot.camera2.FrameResultFactory
import com.bribetra.dot.camera2.PreviewParams
import com.bribetra.dot.camera2.RecordingSourceFactory
import com.bribetra.dot.capture2.FrameListener
import com.bribetra.dot.client.Envelope
import com.bribetra.dot.client.EventHandler
import com.bribetra.dot.client.FrameTrackerFactory
import com.bribetra.dot.client.Launcher
import com.bribetra.dot.client.LicenseChecks
import com.bribetra.dot.client.LongDeltaCounter
import com.bribetra.dot.client.RectangleCenterer
import com.bribetra.dot.client.SessionFactory
import com.bribetra.dot.convert.JpegImageEncoder
import com.bribetra.dot.convert.YuvCropper
import com.bribetra.dot.core.DotSdk
import com.bribetra.dot.core.geometry.RectangleDouble
import com.bribetra.dot.document.autocapture.DocumentAutoCaptureController
import com.bribetra.dot.document.autocapture.ValidationMode
import com.bribetra.dot.document.autocapture.evaluate.BrightnessTooHighValidator
import com.bribetra.dot.document.autocapture.evaluate.BrightnessTooLowValidator
import com.bribetra.dot.document.autocapture.evaluate.DocumentAutoCaptureDetectionValidator
import com.bribetra.dot.document.autocapture.evaluate.DocumentDoesNotFitPlaceholderValidator
import com.bribetra.dot.document.autocapture.evaluate.DocumentNotDetectedValidator
import com.bribetra.dot.document.autocapture.evaluate.DocumentOutOfBoundsValidator
import com.bribetra.dot.document.autocapture.evaluate.HotspotsScoreTooHighValidator
import com.bribetra.dot.document.autocapture.evaluate.MrzNotPresentValidator
import com.bribetra.dot.document.autocapture.evaluate.MrzNotValidValidator
import com.bribetra.dot.document.autocapture.evaluate.SharpnessTooLowValidator
import com.bribetra.dot.document.autocapture.evaluate.SizeTooSmallValidator
import com.bribetra.dot.document.mrz.MrzReader
import com.bribetra.dot.image.ImageRotation
import com.bribetra.dot.image.rotate
import com.bribetra.dot.mrz.TravelDocumentType
import com.bribetra.dot.mrzfactory.DefaultUniversalMrzParser
import com.bribetra.dot.mrzfactory.Td1MrzDocumentParser
import com.bribetra.dot.mrzfactory.Td2ZoneFactory
import com.bribetra.dot.mrzfactory.Td3ZoneFactory
import com.bribetra.dot.mrzparser.td1.DefaultTd1MrzParser
import com.bribetra.dot.mrzparser.td2.DefaultTd2MrzParser
import com.bribetra.dot.mrzparser.td3.DefaultTd3MrzParser
import com.bribetra.dot.proto.MessageFactory
import com.bribetra.dot.sam2.SamDelegate
import kotlin.math.min

/**
 * Holds the controller whose delegate and resultListener are written here, and the preview
 * configuration that supplies scale type, viewport state, scale factor, ratio and ratioLimit for
 * the region geometry.
 */
internal class DocumentCaptureSession(
    val cameraController: DocumentCapture,
    val previewConfig: CameraPreviewConfig,
) : FrameListener {

    /**
     * Passes NoOpSink.INSTANCE to the controller's resultListener; it does not touch
     * controller.delegate, so an analyzer installed by onResult stays in place.
     */
    override fun reset() {
        val controller = cameraController
        val resultListener = controller.resultListener
        val noOpSink = NoOpSink.INSTANCE
        resultListener.accept(noOpSink)
    }

    /**
     * Builds a fresh pipeline on every call, so calling it twice replaces the controller's
     * delegate with a new analyzer.
     */
    override fun onResult(params: PreviewParams) {
        val regionBinding = params.region
        val buffer = regionBinding.config
        val frameSize = buffer.size
        val rotation = ImageRotation.fromDegrees(buffer.rotationDegrees)
        val previewBuffer = params.size
        // The frame size is rotated by the buffer's rotationDegrees before the viewport is
        // computed, so every width and height used below refers to the rotated size.
        val size = frameSize.rotate(rotation)
        val bounds = previewConfig.previewState.computeViewport(
            size,
            previewBuffer,
            previewConfig.scaleType,
        )
        val documentArea = previewConfig.scaleFactor.mapRectangle(size, bounds)
        // Centered placeholder: width relative to the document area, height from the aspect ratio.
        val regionWidth = documentArea.width * previewConfig.ratio
        val regionLeft = (1.0 - regionWidth) / 2.0
        val regionHeight = size.width * regionWidth / previewConfig.ratioLimit / size.height
        val regionTop = (1.0 - regionHeight) / 2.0
        val region = RectangleDouble(regionLeft, regionTop, regionLeft + regionWidth, regionTop + regionHeight)
        // The viewport becomes mrzBounds, the mapped document area becomes documentBounds and the
        // centered placeholder becomes photoBounds.
        val regions = DocumentRegions(
            mrzBounds = bounds,
            documentBounds = documentArea,
            photoBounds = region,
        )
        val controller = cameraController
        val photoZone = regions.photoBounds
        // The metering area is the smaller side of the normalized placeholder; a 0.72 by 0.27
        // placeholder gives a point size of 0.27.
        val pointSize = min(photoZone.width, photoZone.height).toFloat()
        val meteringFactory = params.meteringFactory
        val meteringPoint: MeteringPoint = meteringFactory.createPoint(
            previewBuffer.width / 2.0f,
            previewBuffer.height / 2.0f,
            pointSize,
        )
        // Only FLAG_AE is set, so this action meters exposure and does not request focus.
        val focusActionBuilder = FocusMeteringAction.Builder(meteringPoint, FocusMeteringAction.FLAG_AE)
        // Without this, CameraX cancels the metering action after its default auto-cancel
        // duration; with it the action stays active until cancelled or replaced.
        focusActionBuilder.disableAutoCancel()
        val focusAction = focusActionBuilder.build()
        val camera2Control = regionBinding.lifecycleCamera.cameraControl
        camera2Control.startFocusAndMetering(focusAction)
        val policy = controller.settings
        val appContext = controller.context
        val recorder = regionBinding.recorder
        val frameResult = FrameResultFactory.toFrameResult(
            region = regionBinding.config,
        )
        val validationMode = policy.validationMode
        val qualityThresholds = policy.qualityThresholds
        val mrzValidation = policy.mrzValidation
        val brightnessInterval = qualityThresholds.brightnessInterval
        // The validators are added in a fixed order: detection, bounds, size, the optional
        // placeholder fit, sharpness, brightness low and high, hotspots, then the MRZ validators.
        val validatorList = mutableListOf<DocumentAutoCaptureDetectionValidator>()
        validatorList.add(
            element = DocumentNotDetectedValidator(0.9),
        )
        validatorList.add(
            element = DocumentOutOfBoundsValidator(),
        )
        validatorList.add(
            element = SizeTooSmallValidator(0.43),
        )
        // Only STRICT mode adds the placeholder-fit check, built from the placeholder fitted and
        // centered inside the document bounds.
        if (validationMode == ValidationMode.STRICT) {
            val bestFit = RectangleCenterer.fitCentered(
                internalRect = photoZone,
                externalRect = regions.documentBounds,
            )
            val placeholderFitValidator = DocumentDoesNotFitPlaceholderValidator(bestFit)
            validatorList.add(
                element = placeholderFitValidator,
            )
        }
        val sharpnessValidator = SharpnessTooLowValidator(0.65)
        validatorList.add(
            element = sharpnessValidator,
        )
        // Both brightness limits come from the policy's quality thresholds, while the sharpness,
        // size and hotspot limits are fixed numbers.
        val extendedMin = brightnessInterval.min
        val brightnessTooLowValidator = BrightnessTooLowValidator(extendedMin)
        validatorList.add(
            element = brightnessTooLowValidator,
        )
        val extendedMax = brightnessInterval.max
        validatorList.add(
            element = BrightnessTooHighValidator(extendedMax),
        )
        validatorList.add(
            element = HotspotsScoreTooHighValidator(0.008),
        )
        val mrzValidators = mutableListOf<DocumentAutoCaptureDetectionValidator>()
        // The branch uses the enum's ordinal: 0 adds nothing, 1 adds the MRZ validity check, 2
        // adds the validity and presence checks, and any other ordinal adds nothing. Reordering
        // the enum changes which checks run.
        when (mrzValidation.ordinal) {
            0 -> Unit
            1 -> {
                val mrzNotValidValidator = MrzNotValidValidator()
                mrzValidators.add(
                    element = mrzNotValidValidator,
                )
            }
            2 -> {
                val mrzNotValidValidator = MrzNotValidValidator()
                mrzValidators.add(
                    element = mrzNotValidValidator,
                )
                val mrzNotPresentValidator = MrzNotPresentValidator()
                mrzValidators.add(
                    element = mrzNotPresentValidator,
                )
            }
        }
        validatorList.addAll(
            elements = mrzValidators,
        )
        // toList takes a snapshot, so the configuration, the MRZ-reader decision and the ValueList
        // all see the same validators.
        val detectionValidators = validatorList.toList()
        // policy.minWidth is passed as the valid-frame count and policy.minHeight as the selection
        // duration. Both are handed unchanged to the configuration and to ResourceHolder.
        val validFrameCount = policy.minWidth
        val selectionDuration = policy.minHeight
        val flow = policy.label
        val documentBounds = regions.documentBounds
        val configuration = DocumentAutoCaptureController.Configuration(
            appContext,
            detectionValidators,
            validFrameCount,
            selectionDuration,
            documentBounds,
            flow,
        )
        // When the session license has the mobile feature, events go through a TimedEventPublisher
        // over a session built from the SDK client and cache; otherwise a NoOpAction is used.
        val propagator: Action = if (LicenseChecks.hasMobileFeature(DotSdk.getSession().license)) {
            val session = SessionFactory.create(
                DotSdk.getSession().clientLazy.value as Envelope,
                DotSdk.getSession().cache,
            )
            TimedEventPublisher(session)
        } else {
            NoOpAction()
        }
        val detectorModel = engineRegistry.module.detectorModel()
        val documentDetector = SamDelegate(detectorModel)
        val qualityEvaluator = DocumentDetectorImpl(engineRegistry.module.imageProcessor())
        val keywords = DefaultKeywords.keywords
        // The MRZ reader is needed exactly when some validator's name appears in
        // DefaultKeywords.keywords, so which validators are present decides this.
        val needsMrzReader = detectionValidators.any { it: DocumentAutoCaptureDetectionValidator ->
            keywords.contains(it.name)
        }
        // The MRZ reader is only built when a validator needs MRZ data.
        val mrzReader: MrzReader = if (needsMrzReader) {
            MrzReader.Configuration(appContext)
            // Both raw resources are read fully into byte arrays and closed by use. The bytes go
            // to DocumentCropper together with the SAM model and the image processor.
            val modelKey = appContext.resources.openRawResource(2131820569).use { it.readBytes() }
            val modelPar = appContext.resources.openRawResource(2131820578).use { it.readBytes() }
            val samModel = SamModel(engineRegistry.module.imageProcessor())
            val documentCropper = DocumentCropper(
                modelKey,
                modelPar,
                samModel,
                engineRegistry.module.imageProcessor(),
            )
            val linesParser = DocumentLinesParser
            val td1Parser = DefaultTd1MrzParser()
            val td1DocumentParser = Td1MrzDocumentParser(td1Parser)
            val td2Parser = DefaultTd2MrzParser()
            val td2ZoneFactory = Td2ZoneFactory(td2Parser)
            val td3Parser = DefaultTd3MrzParser()
            val td3ZoneFactory = Td3ZoneFactory(td3Parser)
            // The universal parser chooses among the TD1, TD2 and TD3 parsers through this map
            // keyed by TravelDocumentType.
            val parsersByType = mapOf(
                TravelDocumentType.TD1 to td1DocumentParser,
                TravelDocumentType.TD2 to td2ZoneFactory,
                TravelDocumentType.TD3 to td3ZoneFactory,
            )
            val universalParser = DefaultUniversalMrzParser(
                parsers = parsersByType,
            )
            DefaultMrzReader(
                mrzExtractor = documentCropper,
                documentParser = linesParser,
                zoneBuilder = universalParser,
            )
        } else {
            // When no validator needs MRZ data, EmptyMrzReader takes the reader's place in the
            // resource bundle.
            EmptyMrzReader()
        }
        val validatorValues = ValueList(
            detectionValidators,
        )
        val resourceBundle = ResourceBundle(
            documentBounds,
            documentDetector,
            qualityEvaluator,
            mrzReader,
            validatorValues,
        )
        // With no recorder on the region binding, recordingSource is null and ResourceHolder
        // receives null.
        val recordingSource = recorder?.let { it: Recorder ->
            RecordingSourceFactory.create(
                recorder = it,
            )
        }
        val jpegEncoder = JpegImageEncoder
        val sessionToken = configuration.sessionToken
        val rectangleNormalized = configuration.detectionNormalizedRectangle
        // A missing session token becomes an empty string, and a missing normalized detection
        // rectangle falls back to documentBounds.
        val capture = CaptureFactory.create(
            sessionToken.orEmpty(),
            frameResult,
            rectangleNormalized ?: documentBounds,
        )
        val messageBuilder = MessageFactory.create()
        val sourceHolder = SourceHolder(
            messageBuilder,
        )
        val deltaCounter = LongDeltaCounter()
        val yuvCropper = YuvCropper()
        // ResourceHolder collects the per-session resources: the frame count and duration,
        // detectors, recording, JPEG encoding, capture, the message source, the delta counter, the
        // YUV cropper and the event propagator.
        val resourceHolder = ResourceHolder(
            appContext,
            validFrameCount,
            selectionDuration,
            resourceBundle,
            recordingSource,
            jpegEncoder,
            capture,
            sourceHolder,
            deltaCounter,
            yuvCropper,
            propagator,
        )
        val frameTracker = FrameTrackerFactory.create()
        val sessionState = SessionState(
            frameTracker,
        )
        val sdkSession = DotSdk.getSession()
        val serviceLazy = sdkSession.serviceLazy
        // Reading serviceLazy.value initializes the lazy if needed, and the cast throws
        // ClassCastException if the service is not an EventHandler.
        val eventHandler = serviceLazy.value as EventHandler
        val launcher = Launcher(
            sdkSession,
        )
        val scanConfig = ScanConfig(
            launcher,
        )
        val resultHandler = CaptureResultHandler(
            requestFactory = eventHandler,
            config = scanConfig,
        )
        // CaptureSession joins the resources, the frame-tracking state and the result handler; the
        // analyzer built next drives it.
        val captureSession = CaptureSession(
            owner = resourceHolder,
            frameProcessor = sessionState,
            resultHandler = resultHandler,
        )
        val resultListener = controller.resultListener
        val analyzer = DocumentAutoCaptureAnalyzer(
            controller,
            params,
            regions,
            captureSession,
            resultListener,
        )
        // The delegate is installed before the initial snapshot is sent, so the listener receives
        // the snapshot after the new analyzer is in place.
        controller.delegate = analyzer
        // The first snapshot carries only the computed regions, with the three nullable fields
        // null and an empty set.
        controller.resultListener.accept(
            AutoCaptureSnapshot(
                regions,
                null,
                null,
                null,
                emptySet(),
            ),
        )
    }

    /**
     * Every call ends in an IllegalStateException, so this listener never processes a still image.
     */
    override fun onImage(image: SettableImageProxy) {
        val base = "109".toInt()
        // The message is built at run time from a byte array and decoded to a String as UTF-8.
        val message = byteArrayOf(
            (base - 24).toByte(), (base + 1).toByte(), (base - 8).toByte(), (base + 11).toByte(),
            (base + 3).toByte(), (base - 8).toByte(), (base - 10).toByte(), (base + 7).toByte(),
            (base - 8).toByte(), (base - 9).toByte(), (base - 77).toByte(), (base + 2).toByte(),
            (base + 1).toByte(), (base - 31).toByte(), (base - 8).toByte(), (base + 10).toByte(),
            (base - 36).toByte(), base.toByte(), (base - 12).toByte(), (base - 6).toByte(),
            (base - 8).toByte(), (base - 39).toByte(), (base + 5).toByte(), (base - 12).toByte(),
            base.toByte(), (base - 8).toByte(), (base - 69).toByte(), (base - 68).toByte(),
            (base - 77).toByte(), (base - 4).toByte(), (base + 1).toByte(), (base - 77).toByte(),
            (base - 36).toByte(), (base - 9).toByte(), (base - 1).toByte(), (base - 8).toByte(),
            (base - 26).toByte(), (base + 7).toByte(), (base - 12).toByte(), (base + 7).toByte(),
            (base - 8).toByte(), (base - 63).toByte(),
        ).decodeToString()
        throw IllegalStateException(
            message,
        )
    }
}
