/*
 * Turns auto-capture state from a document-capture pipeline into three on-screen overlays, and
 * hands each detection and result to the abstract hooks that subclasses implement. The
 * configuration is resolved once, lazily, through provideConfiguration. That single value then
 * feeds the camera options, the capture pipeline built for createSession, and the overlay wiring
 * done in onViewCreated. The pipeline reports Result2 states to a MainThreadDispatcher bound to
 * handleState. handleState calls the hooks and then updates, in order, the detection outline, the
 * instruction text, the placeholder frame and the pending-callback store. onViewCreated must run
 * before any state reaches handleState, because the three overlay fields it reads are lateinit.
 */
package com.bribetra.dot.document.autocapture

import android.graphics.Path
import android.graphics.RectF
import android.os.Build
import android.os.Bundle
import android.view.View
import com.bribetra.dot.autocapture.AutoCaptureConfig
import com.bribetra.dot.autocapture.AutoCaptureSnapshot
import com.bribetra.dot.autocapture.CameraPreviewConfig
import com.bribetra.dot.autocapture.CaptureCallbackAdapter
import com.bribetra.dot.autocapture.DetectionSetup
import com.bribetra.dot.autocapture.DocumentCapture
import com.bribetra.dot.autocapture.MainThreadDispatcher
import com.bribetra.dot.autocapture.NoOpSink
import com.bribetra.dot.autocapture.PlaceholderState
import com.bribetra.dot.autocapture.ResourceMap
import com.bribetra.dot.autocapture.ResourceSync
import com.bribetra.dot.autocapture.IntPair
import com.bribetra.dot.autocapture.StatusKey
import com.bribetra.dot.autocapture.TitledDisclaimerUpdater
import com.bribetra.dot.autocapture.Result2
import com.bribetra.dot.document.autocapture.ui.DetectionView
import com.bribetra.dot.document.autocapture.ui.PlaceholderView
import android.widget.TextView
import com.bribetra.dot.camera.CameraFacing
import com.bribetra.dot.camera.CameraPreviewScaleType
import com.bribetra.dot.camera2.CameraConfig
import com.bribetra.dot.camera2.CameraFragment
import com.bribetra.dot.camera2.CaptureListener
import com.bribetra.dot.client.LibraryId
import com.bribetra.dot.client.PointMath
import com.bribetra.dot.client.RectangleCenterer
import com.bribetra.dot.client.Vector
import com.bribetra.dot.core.geometry.PointDouble
import com.bribetra.dot.image.ImageSize
import com.bribetra.dot.tracking.SelectorFactory
import com.bribetra.dot.tracking.SetSelector
import java.util.Collections
import kotlin.math.hypot
import unnamed.CommonHelpers

/**
 * @see DocumentAutoCaptureConfiguration
 */
public abstract class DocumentAutoCaptureFragment : CameraFragment(R.layout.bribetra_fragment_document_auto_capture) {

    /**
     * Assigned in onViewCreated, like instruction and placeholder; reading any of the three
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var detectionLayer: DetectionSetup

    /**
     * Wraps the instruction TextView together with a context and an overlay filter that decides
     * when new text is shown.
     */
    private lateinit var instruction: TitledDisclaimerUpdater

    /**
     * Pairs the placeholder view with the placeholder type from the configuration; handleState
     * compares that type against the view's own to decide whether to rebuild the frame geometry.
     */
    private lateinit var placeholder: PlaceholderState

    /**
     * With the default synchronized lazy, provideConfiguration runs at most once, on first access
     * rather than at construction, so options, the pipeline and onViewCreated all see the same
     * instance.
     */
    private val configurationLazy = lazy {
        provideConfiguration()
    }

    /**
     * Override and provide [Configuration] instance for customizations.
     */
    open fun provideConfiguration(): Configuration {
        // API 33 and later use the typed getSerializable overload; older releases use the untyped
        // one with a safe cast, so a value of the wrong type becomes null and ends in the
        // IllegalArgumentException below.
        val autoCaptureConfiguration = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(CONFIGURATION, DocumentAutoCaptureConfiguration::class.java)
        } else {
            // The untyped overload is deprecated from API 33, which is why the warning is
            // suppressed only on this branch.
            @Suppress("DEPRECATION")
            arguments?.getSerializable(CONFIGURATION) as? DocumentAutoCaptureConfiguration
        })
            ?: throw IllegalArgumentException("Missing `Configuration'. You should override `provideConfiguration()` method or you can set fragment arguments with `DocumentAutoCaptureConfiguration` instance under `DocumentAutoCaptureFragment.CONFIGURATION` key.")

        // Every nullable field falls back to a default except cameraPreviewScaleType, which is
        // force-unwrapped and throws NullPointerException when absent; an argument with only the
        // scale type set yields BACK facing, STANDARD validation, the default thresholds, NONE MRZ
        // validation and CORNERS_ONLY placeholder.
        return Configuration(
            cameraFacing = autoCaptureConfiguration.cameraFacing ?: CameraFacing.BACK,
            cameraPreviewScaleType = autoCaptureConfiguration.cameraPreviewScaleType!!,
            validationMode = autoCaptureConfiguration.validationMode ?: ValidationMode.STANDARD,
            qualityAttributeThresholds = autoCaptureConfiguration.qualityAttributeThresholds ?: QualityAttributeThresholdPresets.defaultThresholds,
            mrzValidation = autoCaptureConfiguration.mrzValidation ?: MrzValidation.NONE,
            placeholderType = autoCaptureConfiguration.placeholderType ?: PlaceholderType.CORNERS_ONLY
        )
    }

    /**
     * Being final, options can only be customised through provideConfiguration; the first read
     * here triggers the lazy configuration.
     */
    final override val options: CameraConfig get() {
        return configurationLazy.value.cameraConfiguration
    }

    /**
     * Handed to DocumentCapture as its state sink, so every state the pipeline emits ends up in
     * handleState.
     */
    private val uiStateDispatcher = MainThreadDispatcher(::handleState)

    /**
     * A snapshot redraws the overlays; NoOpSink.INSTANCE hides the outline and the instruction and
     * flushes queued callbacks; any other Result2 is only stored in pendingCallbacks and leaves an
     * enabled outline as it was.
     */
    private fun handleState(result: Result2) {
        // The subclass hooks run before any overlay changes, and handleDetection runs before
        // handleResult when a snapshot carries both.
        if (result is AutoCaptureSnapshot) {
            val detection = result.detection
            if (detection != null) {
                handleDetection(detection)
            }
            val fetchedResult = result.result
            if (fetchedResult != null) {
                handleResult(fetchedResult)
            }
        }

        // The outline is drawn only when the layer is enabled, the snapshot has a detection and a
        // document, the phase is PRE_CANDIDATE_SELECTION, and the identifier built below is absent
        // from validatorIdentifiers; every other snapshot path hides it.
        detectionLayer.run {
            if (enabled) {
                if (result == NoOpSink.INSTANCE) {
                    detectionView.visibility = View.GONE
                } else if (result is AutoCaptureSnapshot) {
                    val detection = result.detection
                    if (detection != null) {
                        // The identifier is assembled at run time from offsets of seed and decoded
                        // from bytes; while validatorIdentifiers lists it, the outline stays
                        // hidden.
                        val seed = "87".toInt()
                        if (!detection.validatorIdentifiers.contains(
                                byteArrayOf(
                                    (seed - 19).toByte(), (seed - 8).toByte(), (seed - 20).toByte(),
                                    (seed - 2).toByte(), (seed - 10).toByte(), (seed - 18).toByte(),
                                    (seed - 9).toByte(), (seed - 3).toByte(), (seed + 8).toByte(),
                                    (seed - 9).toByte(), (seed - 8).toByte(), (seed - 3).toByte(),
                                    (seed + 8).toByte(), (seed - 19).toByte(), (seed - 18).toByte(),
                                    (seed - 3).toByte(), (seed - 18).toByte(), (seed - 20).toByte(),
                                    (seed - 3).toByte(), (seed - 18).toByte(), (seed - 19).toByte()
                                ).decodeToString()
                            ) && result.phase == Phase.PRE_CANDIDATE_SELECTION
                        ) {
                            // documentBounds from the session is the frame the detected corners
                            // are normalised against before they are scaled to the view.
                            val contentBounds = result.session.documentBounds

                            val document = detection.document
                            if (document != null) {
                                val documentPosition = document.position
                                // The front camera preview is mirrored
                                val position = if (cameraFacing == CameraFacing.FRONT) {
                                    DetectionPosition(
                                        topLeft = documentPosition.topLeft.mirrorX(),
                                        topRight = documentPosition.topRight.mirrorX(),
                                        bottomRight = documentPosition.bottomRight.mirrorX(),
                                        bottomLeft = documentPosition.bottomLeft.mirrorX()
                                    )
                                } else {
                                    documentPosition
                                }
                                // The normalised corners are later multiplied by the view's width
                                // and height, so they act as fractions of the view.
                                val normalizedPosition = position.normalizeTo(contentBounds)

                                val bottomLeft = normalizedPosition.bottomLeft
                                val bottomRight = normalizedPosition.bottomRight
                                val topRight = normalizedPosition.topRight
                                val topLeft = normalizedPosition.topLeft

                                // The same Path object is reused on every frame; it is reset
                                // further down so that earlier outlines do not accumulate.
                                val path = detectionView.path
                                // Converts fractions to view pixels: a normalised corner at (0.25,
                                // 0.5) in an 800 × 1200 view lands at (200, 600).
                                detectionView.position = DetectionPosition(
                                    topLeft = PointDouble(
                                        x = topLeft.x * detectionView.width,
                                        y = topLeft.y * detectionView.height
                                    ),
                                    topRight = PointDouble(
                                        x = topRight.x * detectionView.width,
                                        y = topRight.y * detectionView.height
                                    ),
                                    bottomRight = PointDouble(
                                        x = bottomRight.x * detectionView.width,
                                        y = bottomRight.y * detectionView.height
                                    ),
                                    bottomLeft = PointDouble(
                                        x = bottomLeft.x * detectionView.width,
                                        y = bottomLeft.y * detectionView.height
                                    )
                                )

                                path.reset()

                                // Reads back the position assigned just above, so the corner marks
                                // use the same pixel coordinates as the view.
                                val positionValue = detectionView.position!!
                                // Edge lengths are the hypot of each edge vector, so direction
                                // does not matter; for a 400 × 250 quad the shortest edge is 250
                                // and cornerLength is 60.
                                val length = Collections.min(
                                    listOf(
                                        Vector(positionValue.bottomLeft, positionValue.topLeft),
                                        Vector(positionValue.topLeft, positionValue.topRight),
                                        Vector(positionValue.topRight, positionValue.bottomRight),
                                        Vector(positionValue.bottomRight, positionValue.bottomLeft)
                                    ).map { hypot(it.dx, it.dy) }
                                )
                                // Corner marks take a fixed share of the shortest edge
                                val cornerLength = length * 0.24
                                // Each corner gets two points from PointMath.offsetPoint, taken
                                // toward its two neighbours, and is drawn as the open polyline
                                // neighbour point, corner, other neighbour point.
                                val topLeftToBottom = PointMath.offsetPoint(
                                    positionValue.topLeft, positionValue.bottomLeft, cornerLength
                                )
                                val topLeftToRight = PointMath.offsetPoint(
                                    positionValue.topLeft, positionValue.topRight, cornerLength
                                )
                                // Each corner starts with moveTo, which opens a new subpath, so
                                // the four marks stay separate and no full outline is stroked.
                                path.moveTo(topLeftToBottom.x.toFloat(), topLeftToBottom.y.toFloat())
                                path.lineTo(positionValue.topLeft.x.toFloat(), positionValue.topLeft.y.toFloat())
                                path.lineTo(topLeftToRight.x.toFloat(), topLeftToRight.y.toFloat())
                                val topRightToLeft = PointMath.offsetPoint(
                                    positionValue.topRight, positionValue.topLeft, cornerLength
                                )
                                val topRightToBottom = PointMath.offsetPoint(
                                    positionValue.topRight, positionValue.bottomRight, cornerLength
                                )
                                path.moveTo(topRightToLeft.x.toFloat(), topRightToLeft.y.toFloat())
                                path.lineTo(positionValue.topRight.x.toFloat(), positionValue.topRight.y.toFloat())
                                path.lineTo(topRightToBottom.x.toFloat(), topRightToBottom.y.toFloat())
                                val bottomRightToTop = PointMath.offsetPoint(
                                    positionValue.bottomRight, positionValue.topRight, cornerLength
                                )
                                val bottomRightToLeft = PointMath.offsetPoint(
                                    positionValue.bottomRight, positionValue.bottomLeft, cornerLength
                                )
                                path.moveTo(bottomRightToTop.x.toFloat(), bottomRightToTop.y.toFloat())
                                path.lineTo(
                                    positionValue.bottomRight.x.toFloat(),
                                    positionValue.bottomRight.y.toFloat()
                                )
                                path.lineTo(bottomRightToLeft.x.toFloat(), bottomRightToLeft.y.toFloat())
                                val bottomLeftToRight = PointMath.offsetPoint(
                                    positionValue.bottomLeft, positionValue.bottomRight, cornerLength
                                )
                                val bottomLeftToTop = PointMath.offsetPoint(
                                    positionValue.bottomLeft, positionValue.topLeft, cornerLength
                                )
                                path.moveTo(bottomLeftToRight.x.toFloat(), bottomLeftToRight.y.toFloat())
                                path.lineTo(
                                    positionValue.bottomLeft.x.toFloat(),
                                    positionValue.bottomLeft.y.toFloat()
                                )
                                path.lineTo(bottomLeftToTop.x.toFloat(), bottomLeftToTop.y.toFloat())
                                // invalidate makes the view redraw with the rebuilt path, and the
                                // view is made visible only after the path is complete.
                                detectionView.invalidate()
                                detectionView.visibility = View.VISIBLE
                            } else {
                                // A detection without a document hides the outline.
                                detectionView.visibility = View.GONE
                            }
                        } else {
                            // Reached when the identifier is listed or the phase is not
                            // PRE_CANDIDATE_SELECTION.
                            detectionView.visibility = View.GONE
                        }
                    } else {
                        // A snapshot without a detection hides the outline.
                        detectionView.visibility = View.GONE
                    }
                }
            } else {
                // When the layer is disabled, the outline stays hidden for every state.
                detectionView.visibility = View.GONE
            }
        }


        instruction.run {
            val context = this.context
            val child = this.textView
            val filter = this.overlay
            // NoOpSink clears the filter's last event as well as hiding the text.
            if (result == NoOpSink.INSTANCE) {
                filter.lastEvent = null
                child.visibility = View.GONE
            } else if (result is AutoCaptureSnapshot) {
                val result1 = result.result
                val phase = result.phase
                val detection = result.detection
                // Instruction text is chosen in pre-candidate selection only while there is a
                // detection and no result yet.
                if (phase == Phase.PRE_CANDIDATE_SELECTION && result1 == null && detection != null) {
                    // An empty identifier list gives null; otherwise the first identifier alone
                    // decides the message.
                    val text: Int? = if (detection.validatorIdentifiers.isEmpty()) {
                        null
                    } else {
                        // valueOf throws IllegalArgumentException when the first identifier is not
                        // a StatusKey name. If the status name appears in the snapshot hints, the
                        // tag resource is preferred and falls back to value when tag is null.
                        val status = StatusKey.valueOf(detection.validatorIdentifiers.first() as String)
                        val tagAware = status.name in result.hints
                        // The double-bang throws NullPointerException if a status has no entry in
                        // ResourceMap.
                        val resources = (ResourceMap.resourceMap as Map<StatusKey, IntPair>)[status]!!
                        if (tagAware) {
                            resources.tag ?: resources.value
                        } else {
                            resources.value
                        }
                    }
                    // When the filter rejects the text, the view keeps its previous text and
                    // visibility.
                    if (filter.accept(text)) {
                        child.setText(text!!)
                        child.visibility = View.VISIBLE
                    }
                } else if (phase == Phase.CANDIDATE_SELECTION && result1 == null) {
                    // Candidate selection without a result always shows this fixed message,
                    // bypassing the filter.
                    child.setText(R.string.dot_document_autocapture_phase_candidate_selection)
                    child.visibility = View.VISIBLE
                } else {
                    // Any other combination, for example a result already present, hides the text
                    // and clears the filter's last event.
                    filter.lastEvent = null
                    child.visibility = View.GONE
                }

                // Colours follow the phase alone, whether or not the text is visible.
                if (phase == Phase.CANDIDATE_SELECTION) {
                    child.setTextColor(context.getColor(R.color.instructionText))
                    val color = context.getColor(R.color.instructionBackground)
                    child.background?.let {
                        // mutate gives this drawable its own state, so the tint does not spread to
                        // other views that share the same background resource.
                        it.mutate()
                        it.setTint(color)
                    }
                } else {
                    child.setTextColor(context.getColor(R.color.instructionTextDefault))
                    val color = context.getColor(R.color.instructionBackgroundDefault)
                    child.background?.let {
                        it.mutate()
                        it.setTint(color)
                    }
                }
            }
        }


        placeholder.run {
            val child = this.view
            val type = this.placeholderType
            // Only snapshots touch the placeholder; NoOpSink and other states leave the frame as
            // it was last drawn.
            if (result !is NoOpSink && result is AutoCaptureSnapshot) {
                val session = result.session
                // The rectangle's width and height are later multiplied by the view size, so they
                // are used as fractions of the view.
                val rectangle = RectangleCenterer.fitCentered(
                    internalRect = session.photoBounds,
                    externalRect = session.documentBounds
                )

                // The frame is highlighted only during candidate selection that has no result yet.
                val isCandidateSelection = result.phase == Phase.CANDIDATE_SELECTION && result.result == null

                val defaultColor = child.borderColor
                val selectedColor = child.highlightColor
                val cornersPaint = child.cornersPaint

                // Geometry is rebuilt only when the bounds or the type change; otherwise only
                // colours and stroke width are refreshed below.
                if (child.placeholderBounds != rectangle || child.placeholderType != type) {
                    child.placeholderBounds = rectangle
                    child.placeholderType = type

                    val width = child.width
                    val height = child.height
                    ImageSize(width = width, height = height)

                    // Placeholder rectangle centered in the view
                    val rectangleWidth = (child.placeholderBounds!!.width * child.width).toFloat()
                    val rectangleHeight = (child.placeholderBounds!!.height * child.height).toFloat()
                    // With fractions 0.8 × 0.5 in a 1000 × 2000 view, the rectangle is 800 × 1000
                    // and spans left 100, top 500, right 900, bottom 1500.
                    val viewRectangle = RectF(
                        (width - rectangleWidth) / 2f,
                        (height - rectangleHeight) / 2f,
                        (width + rectangleWidth) / 2f,
                        (height + rectangleHeight) / 2f
                    )

                    val cornersPath = child.cornersPath
                    cornersPath.reset()

                    // Unlike the detection outline, these corner marks scale with the rectangle
                    // height; a height of 1000 gives 240.
                    val cornerLength = viewRectangle.height() * 0.24f
                    // Four L-shaped subpaths, one per corner, going clockwise from top-left, each
                    // opened by moveTo so they are not joined.
                    with(cornersPath) {
                        moveTo(viewRectangle.left, viewRectangle.top + cornerLength)
                        lineTo(viewRectangle.left, viewRectangle.top)
                        lineTo(viewRectangle.left + cornerLength, viewRectangle.top)

                        moveTo(viewRectangle.right - cornerLength, viewRectangle.top)
                        lineTo(viewRectangle.right, viewRectangle.top)
                        lineTo(viewRectangle.right, viewRectangle.top + cornerLength)

                        moveTo(viewRectangle.right, viewRectangle.bottom - cornerLength)
                        lineTo(viewRectangle.right, viewRectangle.bottom)
                        lineTo(viewRectangle.right - cornerLength, viewRectangle.bottom)

                        moveTo(viewRectangle.left + cornerLength, viewRectangle.bottom)
                        lineTo(viewRectangle.left, viewRectangle.bottom)
                        lineTo(viewRectangle.left, viewRectangle.bottom - cornerLength)
                    }

                    // The full-view rectangle is wound clockwise and the rounded rectangle
                    // counter-clockwise, so under Path's default winding fill the inner area is
                    // left as a hole.
                    val overlayPath = child.overlayPath
                    overlayPath.reset()
                    overlayPath.addRect(0f, 0f, child.width.toFloat(), child.height.toFloat(), Path.Direction.CW)
                    overlayPath.addRoundRect(viewRectangle, child.cornerRadius, child.cornerRadius, Path.Direction.CCW)

                    // The fill path is reset on every rebuild, so switching to CORNERS_ONLY
                    // removes previously drawn MRZ fillers.
                    val fillPath = child.fillPath
                    fillPath.reset()
                    if (child.placeholderType == PlaceholderType.CORNERS_AND_MRZ_FILLERS) {
                        val mrzFieldCount = 2
                        val mrzFieldExpectedSymbolCount = 30
                        // For the 800 × 1000 example, the rows start at 1500 − 90 = 1410,
                        // sidesOffset is 40 and mrzLeft is 140; symbolSpacing = 720 / 69.5 ≈
                        // 10.36, symbolWidth ≈ 13.99, symbolHeight ≈ 19.16, lineThickness ≈ 3.50
                        // and lineSpacing ≈ 28.74.
                        val mrzFieldsStart =
                            viewRectangle.bottom - (viewRectangle.bottom - viewRectangle.top) * MRZ_BOTTOM_OFFSET
                        val sidesOffset = (viewRectangle.right - viewRectangle.left) * MRZ_SIDES_OFFSET
                        val mrzLeft = viewRectangle.left + sidesOffset
                        // 30 symbols of 1.35 spacings each plus 29 spacings between them
                        val symbolSpacing = (viewRectangle.right - sidesOffset - mrzLeft) / 69.5f
                        val symbolWidth = MRZ_EXPECTED_FIELD_SIZE_RATIO * symbolSpacing
                        val symbolHeight = symbolWidth / MRZ_EXPECTED_SYMBOL_SIZE_RATIO
                        val lineThickness = symbolWidth / MRZ_SYMBOL_VS_FILLED_EMPTY_SPACE_RATIO
                        val lineSpacing = MRZ_SYMBOL_THICKNESS_LINE_WIDTH_RATIO * symbolHeight
                        val halfHeight = symbolHeight / 2
                        val halfThickness = lineThickness / 2

                        // One left-pointing chevron, symbolWidth wide and symbolHeight tall with
                        // its origin at the top-left, built once and stamped at offsets with
                        // addPath.
                        val arrow = Path().also { filledArrow ->
                            val arrowBottom = halfHeight + halfThickness
                            with(filledArrow) {
                                moveTo(0f, arrowBottom)
                                lineTo(0f, halfHeight - halfThickness)
                                lineTo(symbolWidth, 0f)
                                lineTo(symbolWidth, lineThickness)
                                lineTo(lineThickness, halfHeight)
                                lineTo(symbolWidth, symbolHeight - lineThickness)
                                lineTo(symbolWidth, symbolHeight)
                                lineTo(0f, arrowBottom)
                            }
                        }

                        // Row 0 sits with its bottom on mrzFieldsStart and row 1 is raised by
                        // symbolHeight + lineSpacing; in the example the last glyph ends at 900 −
                        // 40 = 860, the inset right edge.
                        for (line in 0 until mrzFieldCount) {
                            for (symbol in 0 until mrzFieldExpectedSymbolCount) {
                                fillPath.addPath(
                                    arrow,
                                    (symbolWidth + symbolSpacing) * symbol + mrzLeft,
                                    mrzFieldsStart - symbolHeight - (symbolHeight + lineSpacing) * line
                                )
                            }
                        }
                    }
                }

                // Colour and stroke width are applied on every snapshot, even when the geometry
                // was reused.
                cornersPaint.color = if (isCandidateSelection) selectedColor else defaultColor

                cornersPaint.strokeWidth = if (isCandidateSelection) {
                    child.strokeWidth
                } else {
                    child.cornerStrokeWidth
                }

                // The MRZ fillers switch colour together with the corners.
                child.fillPaint.color = if (isCandidateSelection) selectedColor else defaultColor

                child.invalidate()
            }
        }


        // The latest state is stored on every call. On NoOpSink, each queued item is invoked as a
        // no-argument function in list order, and then the list is cleared.
        pendingCallbacks.run {
            this.result = result
            if (result is NoOpSink) {
                for (index in 0 until items.size) {
                    (items[index] as () -> Unit)()
                }
                items.clear()
            }
        }
    }

    /**
     * Built on the first createSession call; requireContext throws if the fragment is not attached
     * at that moment, and cameraSession and executor come from CameraFragment.
     */
    private val cameraImageProcessorLazy = lazy {
        CaptureCallbackAdapter(
            DocumentCapture(
                cameraSession,
                uiStateDispatcher,
                requireContext(),
                configurationLazy.value.let {
                    // minValidFramesInRowToStartCandidateSelection (2) and
                    // candidateSelectionDurationMillis (2000) are fixed by Configuration, so only
                    // the constructor parameters actually vary here.
                    AutoCaptureConfig(
                        it.validationMode,
                        it.qualityAttributeThresholds,
                        it.mrzValidation,
                        it.minValidFramesInRowToStartCandidateSelection,
                        it.candidateSelectionDurationMillis,
                        it.sessionToken
                    )
                },
                CameraPreviewConfig(configurationLazy.value.cameraPreviewScaleType),
                SelectorFactory.create(SetSelector.ThresholdConfig())
            ), executor
        )
    }

    private val pendingCallbacks = ResourceSync()

    /**
     * Because the adapter is lazy, every call returns the same listener instance.
     */
    final override fun createSession(): CaptureListener {
        return cameraImageProcessorLazy.value
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The double-bang throws if the layout has no detection view. The facing passed here is
        // the same one the camera uses, which the mirroring in handleState relies on.
        detectionLayer = DetectionSetup(
            view.findViewById<DetectionView>(R.id.detection)!!,
            configurationLazy.value.cameraConfiguration.facing,
            configurationLazy.value.isDetectionLayerVisible
        )

        instruction =
            TitledDisclaimerUpdater(requireContext(), view.findViewById<TextView>(R.id.instruction))

        // The placeholder type is compared against the view's own type in handleState, so the
        // first snapshot always builds the geometry if the view starts with a different type.
        placeholder = PlaceholderState(
            view.findViewById<PlaceholderView>(R.id.placeholder)!!, configurationLazy.value.placeholderType
        )
    }

    /**
     * @see DocumentAutoCaptureResult
     */
    abstract fun handleResult(result: DocumentAutoCaptureResult)

    /**
     * @see DocumentAutoCaptureDetection
     */
    abstract fun handleDetection(detection: DocumentAutoCaptureDetection)

    /**
     * @see DocumentAutoCaptureFragment
     */
    public class Configuration(
        public val cameraFacing: CameraFacing = CameraFacing.BACK,
        public val cameraPreviewScaleType: CameraPreviewScaleType,
        public val validationMode: ValidationMode = ValidationMode.STANDARD,
        public val qualityAttributeThresholds: QualityAttributeThresholds = QualityAttributeThresholdPresets.defaultThresholds,
        public val mrzValidation: MrzValidation = MrzValidation.NONE,
        public val placeholderType: PlaceholderType = PlaceholderType.CORNERS_ONLY
    ) {
        // These six properties are fixed in the class body rather than taken as parameters, so
        // every instance holds the same values; they still take part in equals, hashCode and
        // toString.
        public val isTorchEnabled: Boolean = false
        public val minValidFramesInRowToStartCandidateSelection: Int = 2
        public val candidateSelectionDurationMillis: Int = 2000
        public val isDetectionLayerVisible: Boolean = false
        public val sessionToken: String? = null
        public val isCameraPreviewVisible: Boolean = true

        // Built once at construction; the torch flag is passed as CameraConfig's enabled argument.
        public val cameraConfiguration: CameraConfig = CameraConfig(
            target = LibraryId.DOCUMENT,
            facing = cameraFacing,
            scaleType = cameraPreviewScaleType,
            enabled = isTorchEnabled
        )

        // Compares all twelve properties, but not cameraConfiguration, which is derived from them.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other is Configuration) {
                if (cameraFacing == other.cameraFacing && cameraPreviewScaleType == other.cameraPreviewScaleType && isTorchEnabled == other.isTorchEnabled && validationMode == other.validationMode && qualityAttributeThresholds == other.qualityAttributeThresholds && minValidFramesInRowToStartCandidateSelection == other.minValidFramesInRowToStartCandidateSelection && candidateSelectionDurationMillis == other.candidateSelectionDurationMillis && isDetectionLayerVisible == other.isDetectionLayerVisible && mrzValidation == other.mrzValidation && sessionToken == other.sessionToken && placeholderType == other.placeholderType && isCameraPreviewVisible == other.isCameraPreviewVisible) {
                    return true
                }
            }
            return false
        }

        // Folds the same twelve properties as equals, in a fixed order, multiplying by 31 between
        // steps; a property added to equals must also be added here.
        override fun hashCode(): Int {
            var result = cameraFacing.hashCode() * 31
            result = (cameraPreviewScaleType.hashCode() + result) * 31
            // 961 = 31 * 31, the video capture flag is always false and adds nothing
            result = (result + if (isTorchEnabled) 1 else 0) * 961
            result = (validationMode.hashCode() + result) * 31
            result = (qualityAttributeThresholds.hashCode() + result) * 31
            result = CommonHelpers.hashIntStep(minValidFramesInRowToStartCandidateSelection, result, 31)
            result = CommonHelpers.hashIntStep(candidateSelectionDurationMillis, result, 31)
            result = (result + if (isDetectionLayerVisible) 1 else 0) * 31
            result = (mrzValidation.hashCode() + result) * 31
            result = (result + (sessionToken?.hashCode() ?: 0)) * 31
            result = (placeholderType.hashCode() + result) * 31
            return result + if (isCameraPreviewVisible) 1 else 0
        }

        // isVideoCaptureEnabled is printed as a literal false and has no matching property.
        override fun toString(): String {
            return "Configuration(cameraFacing=$cameraFacing, cameraPreviewScaleType=$cameraPreviewScaleType, isTorchEnabled=$isTorchEnabled, isVideoCaptureEnabled=false, validationMode=$validationMode, qualityAttributeThresholds=$qualityAttributeThresholds, minValidFramesInRowToStartCandidateSelection=$minValidFramesInRowToStartCandidateSelection, candidateSelectionDurationMillis=$candidateSelectionDurationMillis, isDetectionLayerVisible=$isDetectionLayerVisible, mrzValidation=$mrzValidation, sessionToken=$sessionToken, placeholderType=$placeholderType, isCameraPreviewVisible=$isCameraPreviewVisible)"
        }
    }


    /**
     * CONFIGURATION is the argument key that the default provideConfiguration reads.
     */
    public companion object {
        /**
         * @see DocumentAutoCaptureConfiguration
         */
        public const val CONFIGURATION: String = "configuration"

        /**
         * The MRZ rows begin this fraction of the placeholder height above its bottom edge.
         */
        private const val MRZ_BOTTOM_OFFSET: Float = 0.09f

        /**
         * Each side of the placeholder width is inset by this fraction before the glyphs are
         * spaced.
         */
        private const val MRZ_SIDES_OFFSET: Float = 0.05f

        /**
         * A glyph is this many spacings wide, which, with 29 gaps, is where the divisor 69.5 comes
         * from.
         */
        private const val MRZ_EXPECTED_FIELD_SIZE_RATIO: Float = 1.35f

        /**
         * Glyph height is width divided by this, so glyphs are taller than they are wide: 13.99
         * gives 19.16.
         */
        private const val MRZ_EXPECTED_SYMBOL_SIZE_RATIO: Float = .73f

        /**
         * The chevron stroke is a quarter of the glyph width.
         */
        private const val MRZ_SYMBOL_VS_FILLED_EMPTY_SPACE_RATIO: Float = 4f

        /**
         * The vertical gap between the two rows is 1.5 glyph heights.
         */
        private const val MRZ_SYMBOL_THICKNESS_LINE_WIDTH_RATIO: Float = 1.5f
    }
}
