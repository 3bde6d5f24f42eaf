/*
 * Turns each captured frame into a FrameData by cropping it, running the face tracker held in a
 * TrackSession on it, and mapping the first track into a FaceResult. The first call configures the
 * tracker and stores its timestamp in the session; later calls pass the tracker time offsets from
 * that timestamp. The face frame built from the result goes through the ResultFilter, which picks
 * the eligible face frames. Closing the processor closes the session, which holds the tracker, its
 * tracks and the stored timestamp.
 */
package com.bribetra.dot.capture

import com.bribetra.dot.core.validation.IntervalDouble
import com.bribetra.dot.face.image.FaceImage
import com.bribetra.iface.enums.LivenessState
import com.bribetra.iface.enums.Parameter
import com.bribetra.iface.enums.TrackDetectionSelection
import com.bribetra.iface.enums.TrackState
import com.bribetra.iface.enums.TrackTrackingMode
import com.bribetra.iface.enums.TrackType

import kotlin.math.roundToInt

/**
 * sizeRange is used twice: it is passed to FaceImage, and it is scaled to the cropped image size
 * to give the tracker's minimum and maximum object sizes.
 */
internal class FrameProcessor(
    val sizeRange: IntervalDouble,
    val imageNormalizer: ImageCropper,
    val trackingContext: TrackSession,
    val faceResultMapper: ResultFilter
) : AutoCloseable {

    /**
     * Crops one captured frame, runs the face tracker on it and returns the
     * cropped image, the face frame, the eligible faces and the tracking
     * result of the first track.
     */
    fun processFrame(input: CaptureFrameInput): FrameData {
        // Crop the input frame.
        val image = imageNormalizer.crop(
            bgrImageToCrop = input.image,
            options = null
        )
        // source is the size of the cropped image, not of the input frame. Size scaling, face
        // detection and the FaceFrame all use it.
        val source = image.size
        val timestamp = input.timestampUs
        val tiltAngles = input.tiltAngles
        // The created instance is not used further.
        FaceImage(image, sizeRange)

        val tracks = trackingContext.tracks
        val trackingOptions = trackingContext.options
        val integration = trackingContext.handler
        Diagnostics.record(DiagnosticCode.TRACKING)
        // The tracker is configured on the first frame only.
        if (trackingContext.lastTimestamp == null) {
            trackingContext.lastTimestamp = timestamp
            val translateSet = IntervalScaler.scaleInterval(
                imageSize = source,
                intervalRef = sizeRange
            )
            // Each bound is rounded with roundToInt, where halves go up (47.5 gives 48), and
            // passed as a decimal string, because setParam takes its values as text.
            val minSize = translateSet.min.roundToInt().toString()
            val maxSize = translateSet.max.roundToInt().toString()
            integration.setParam(Parameter.TRACK_MIN_OBJECT_SIZE, minSize)
            integration.setParam(Parameter.TRACK_MAX_OBJECT_SIZE, maxSize)
            // The discovery frequency value is built at run time: each byte is the key plus an
            // offset, cut to a byte by toByte. String() then decodes the bytes with the platform
            // default charset.
            val frequencyKey = Integer.parseInt("-53")
            integration.setParam(
                Parameter.TRACK_DISCOVERY_FREQUENCE_MS,
                String(
                    byteArrayOf(
                        (frequencyKey + 102).toByte(), (frequencyKey + 101).toByte(),
                        (frequencyKey + 101).toByte(), (frequencyKey + 101).toByte()
                    )
                )
            )
            // This parameter name is built from key-plus-offset bytes in the same way as the
            // frequency value.
            val firstNameKey = Integer.parseInt("-94")
            val firstName = String(
                byteArrayOf(
                    (firstNameKey + 206).toByte(), (firstNameKey + 191).toByte(), (firstNameKey + 140).toByte(),
                    (firstNameKey + 195).toByte(), (firstNameKey + 204).toByte(), (firstNameKey + 191).toByte(),
                    (firstNameKey + 192).toByte(), (firstNameKey + 202).toByte(), (firstNameKey + 195).toByte(),
                    (firstNameKey + 189).toByte(), (firstNameKey + 209).toByte(), (firstNameKey + 195).toByte(),
                    (firstNameKey + 210).toByte(), (firstNameKey + 189).toByte(), (firstNameKey + 206).toByte(),
                    (firstNameKey + 208).toByte(), (firstNameKey + 199).toByte(), (firstNameKey + 212).toByte(),
                    (firstNameKey + 191).toByte(), (firstNameKey + 210).toByte(), (firstNameKey + 195).toByte(),
                    (firstNameKey + 189).toByte(), (firstNameKey + 206).toByte(), (firstNameKey + 191).toByte(),
                    (firstNameKey + 208).toByte(), (firstNameKey + 191).toByte(), (firstNameKey + 203).toByte(),
                    (firstNameKey + 209).toByte()
                )
            )
            integration.setParam(firstName, String(byteArrayOf()))
            // The second name and its value are built the same way, each with its own key.
            val secondNameKey = Integer.parseInt("7")
            val secondName = String(
                byteArrayOf(
                    (secondNameKey + 109).toByte(), (secondNameKey + 107).toByte(), (secondNameKey + 90).toByte(),
                    (secondNameKey + 92).toByte(), (secondNameKey + 100).toByte(), (secondNameKey + 39).toByte(),
                    (secondNameKey + 101).toByte(), (secondNameKey + 98).toByte(), (secondNameKey + 111).toByte(),
                    (secondNameKey + 94).toByte(), (secondNameKey + 103).toByte(), (secondNameKey + 94).toByte(),
                    (secondNameKey + 108).toByte(), (secondNameKey + 108).toByte(), (secondNameKey + 88).toByte(),
                    (secondNameKey + 94).toByte(), (secondNameKey + 114).toByte(), (secondNameKey + 94).toByte(),
                    (secondNameKey + 88).toByte(), (secondNameKey + 111).toByte(), (secondNameKey + 90).toByte(),
                    (secondNameKey + 101).toByte(), (secondNameKey + 98).toByte(), (secondNameKey + 93).toByte(),
                    (secondNameKey + 88).toByte(), (secondNameKey + 109).toByte(), (secondNameKey + 97).toByte(),
                    (secondNameKey + 107).toByte(), (secondNameKey + 94).toByte(), (secondNameKey + 108).toByte(),
                    (secondNameKey + 97).toByte(), (secondNameKey + 104).toByte(), (secondNameKey + 101).toByte(),
                    (secondNameKey + 93).toByte()
                )
            )
            val secondValueKey = Integer.parseInt("-100")
            integration.setParam(
                secondName,
                String(
                    byteArrayOf(
                        (secondValueKey + 154).toByte(), (secondValueKey + 148).toByte(),
                        (secondValueKey + 148).toByte()
                    )
                )
            )
            // Sets the liveness-dot tracking mode and the minimum dot position count from the
            // session options. Like the other settings here, this runs only on the first frame.
            integration.setParam(Parameter.TRACK_TRACKING_MODE, TrackTrackingMode.LIVENESS_DOT.toString())
            integration.setParam(
                Parameter.TRACK_MIN_DOT_POSITION_COUNT,
                trackingOptions.minDotPositionCount.toString()
            )
        }

        // The tracker is given the raw BGR form of the cropped image, not the input image.
        val bgrImage = BgrImageConverter.toRawBgr(
            bgrImage320x420 = image
        )

        // Run tracker on the BGR frame.
        val time = timestamp - trackingContext.lastTimestamp!!
        // The result is read from the session's tracks right after this call.
        integration.track(bgrImage, time, tracks)

        // Map the first track to a FaceResult.
        val bestFace = tracks[0]
        val trackState = bestFace.state
        // A full FaceResult is built only for a TRACKING track of type FACE that has a LAST
        // detection. Every other path builds FaceResult from livenessFramesCount alone.
        val result = if (trackState != null) {
            when (trackState) {
                TrackState.TRACKING -> {
                    if (bestFace.type == TrackType.FACE) {
                        val face = bestFace.getFace(TrackDetectionSelection.LAST)
                        if (face != null) {
                            val faceAttributes = FaceAttributes(face)
                            val detectedFace = trackingContext.detector.detect(
                                sourceImageSize = source,
                                faceAttributes = faceAttributes,
                                faceDetectorQuery = trackingContext.query
                            )
                            val trackingFrameCount = bestFace.livenessFramesCount
                            // threshold gets livenessScore only when scoring is enabled and the
                            // liveness state is INPROGRESS_ENOUGH or FINISHED_ENOUGH; otherwise it
                            // is null.
                            val trackingDotsRemaining = if (
                                trackingOptions.scoreEnabled &&
                                (
                                    bestFace.livenessState == LivenessState.INPROGRESS_ENOUGH ||
                                        bestFace.livenessState == LivenessState.FINISHED_ENOUGH
                                    )
                            ) {
                                bestFace.livenessScore
                            } else {
                                null
                            }
                            // This repeats the state test without checking scoreEnabled. With
                            // scoring off, enabled can be true while threshold is null.
                            val completed = bestFace.livenessState == LivenessState.INPROGRESS_ENOUGH ||
                                bestFace.livenessState == LivenessState.FINISHED_ENOUGH
                            FaceResult(
                                face = detectedFace,
                                faceAttributes = faceAttributes,
                                rank = trackingFrameCount,
                                threshold = trackingDotsRemaining,
                                enabled = completed
                            )
                        } else {
                            FaceResult(bestFace.livenessFramesCount)
                        }
                    } else {
                        FaceResult(bestFace.livenessFramesCount)
                    }
                }

                // clean() runs before livenessFramesCount is read, so the count reported for a
                // finished track is the value after cleaning.
                TrackState.FINISHED -> {
                    bestFace.clean()
                    FaceResult(bestFace.livenessFramesCount)
                }

                else -> {
                    FaceResult(bestFace.livenessFramesCount)
                }
            }
        } else {
            FaceResult(bestFace.livenessFramesCount)
        }

        // The FaceFrame is built on every path, using whatever face the chosen FaceResult holds.
        val faceFrame = FaceFrame(
            imageSize = source,
            face = result.face,
            tiltAngles = tiltAngles
        )
        val analyzed = faceResultMapper.collectEligible(faceFrame)

        // rank, threshold and enabled are copied from the FaceResult unchanged, and image is the
        // cropped frame.
        return FrameData(
            image = image,
            faceFrame = faceFrame,
            eligibleFacesFrames = analyzed,
            faceAttributes = result.faceAttributes,
            rank = result.rank,
            threshold = result.threshold,
            enabled = result.enabled
        )
    }

    override fun close() {
        // The tracker, the tracks and the stored timestamp live in the session, so closing it
        // releases all tracking state.
        trackingContext.close()
    }
}
