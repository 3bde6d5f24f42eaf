/*
 * Turns a face found by the face engine into a FaceDetector.Face. Positions are scaled to the 0–1
 * image frame, eye distance is expressed relative to the image's shorter side, and keypoint scores
 * are calibrated. detectWithQuery returns the given face unchanged when the query equals a
 * default-constructed FaceDetectionQuery. Otherwise it hands this adapter, the query and the face
 * to a QualityCheckMarker. convertFace builds a face from a FacePerson, using qualityEvaluator for
 * quality and keypointScorer for keypoint scores.
 */
package com.bribetra.dot.capture

import com.bribetra.dot.capture2.CaptureListener
import com.bribetra.dot.capture2.FacePoints
import com.bribetra.dot.core.geometry.PointDouble
import com.bribetra.dot.core.geometry.PointFloat
import com.bribetra.dot.face.commons.autocapture.DetectionPosition
import com.bribetra.dot.face.detection.FaceDetectionQuery
import com.bribetra.dot.face.detection.FaceDetector
import com.bribetra.dot.face.keypoints.FaceKeypoint
import com.bribetra.dot.face.keypoints.FaceKeypoints
import com.bribetra.dot.face.quality.FaceAspects
import com.bribetra.dot.image.ImageSize
import com.bribetra.dot.image.minSide
import com.bribetra.iface.IFaceException
import com.bribetra.iface.enums.FaceAttributeId
import com.bribetra.iface.enums.KeypointID

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.runBlocking

class FaceDetectionAdapter {
    @JvmField
    val faceGeometry = CaptureListener()

    @JvmField
    val aspectsCalculator = FaceAspectsCalculator()

    @JvmField
    val qualityEvaluator = FaceQualityEvaluator()

    @JvmField
    val keypointScorer = RuleHolder()

    fun detectWithQuery(
        originalFace: FaceDetector.Face,
        qualityCheckMarker: QualityCheckMarker,
        query: FaceDetectionQuery
    ): FaceDetector.Face = if (query.equals(FaceDetectionQuery())) {
        originalFace
    } else {
        // runBlocking makes the call wait on the calling thread until the marker's suspending
        // evaluate returns.
        runBlocking(EmptyCoroutineContext) {
            qualityCheckMarker.evaluate(this@FaceDetectionAdapter, query, originalFace)
        }
    }

    fun convertFace(
        size: ImageSize,
        facePerson: FacePerson,
        query: FaceDetectionQuery
    ): FaceDetector.Face {
        // If the engine throws IFaceException, the distance becomes 0, so the ratio is 0 and the
        // centre below falls exactly on the eye midpoint.
        val eyeDistance = try {
            facePerson.getRawAttribute(FaceAttributeId.EYE_DISTANCE)
        } catch (e: IFaceException) {
            0.0f
        }
        // For example, an eye distance of 120 px in a 640×480 image gives minSide 480 and a ratio
        // of 0.25.
        val eyeDistanceRatio = eyeDistance.toDouble() / size.minSide()
        val aspects = FaceAspects(eyeDistanceRatio)
        val leftEye = facePerson.getFaceOriginalLandmarks().leftEye
        val leftEyePoint = PointFloat(leftEye.x, leftEye.y)
        val rightEye = facePerson.getFaceOriginalLandmarks().rightEye
        val rightEyePoint = PointFloat(rightEye.x, rightEye.y)
        val eyes = FacePoints.PointFloatPair(leftEyePoint, rightEyePoint)
        val confidence = facePerson.getNormalizedAttribute(FaceAttributeId.FACE_CONFIDENCE)

        // The face centre is placed a quarter of the eye distance below the midpoint between the eyes
        val eyeSpace = eyeDistanceRatio.toFloat() * size.minSide()
        // eyeSpace turns the ratio back into pixels. With the example above, 0.25 × 480 = 120.
        // Eyes at (300, 200) and (400, 200) give centre (350, 230), which normalises to about
        // (0.547, 0.479). The midpoint is symmetric, so the eye order does not matter.
        val centerX = (eyes.secondPoint.x + eyes.firstPoint.x) / 2f
        val centerY = eyeSpace / 4f + (eyes.secondPoint.y + eyes.firstPoint.y) / 2f
        val result = PointDouble(centerX.toDouble() / size.width, centerY.toDouble() / size.height)
        val position = DetectionPosition(result, eyeDistanceRatio)

        // The query's confidence threshold is forwarded, so the same face can be rated differently
        // under different queries.
        val quality = qualityEvaluator.evaluate(facePerson, query.confidenceThreshold)

        // Every keypoint ID except UNKNOWN is requested from the engine.
        val keypointIds = KeypointID.values().filter { it != KeypointID.UNKNOWN }.toSet()
        // associateBy keeps the last keypoint if an ID repeats. Each position is divided by the
        // image width or height, and each raw score passes through the KEYPOINT calibration.
        val keypoints = facePerson.face.getKeypoints(*keypointIds.toTypedArray())
            .associateBy { it.keypointID }
            .mapValues { (_, keypoint) ->
                val score = keypointScorer.scoreNormalizer.normalize(
                    keypoint.score.toFloat(),
                    ScoreCalibration.KEYPOINT
                )
                val pos = keypoint.pos
                FaceKeypoint(
                    PointDouble(pos.x.toDouble() / size.width, pos.y.toDouble() / size.height),
                    score
                )
            }

        // Any ID the engine did not return gives a null in its FaceKeypoints slot. The arguments
        // are positional, so their order must match the constructor's parameter order.
        return FaceDetector.Face(
            confidence,
            position,
            aspects,
            quality,
            FaceKeypoints(
                keypoints[KeypointID.FACE_RIGHT_EYE_OUTER_CORNER],
                keypoints[KeypointID.FACE_RIGHT_EYE_CENTRE],
                keypoints[KeypointID.FACE_RIGHT_EYE_INNER_CORNER],
                keypoints[KeypointID.FACE_LEFT_EYE_INNER_CORNER],
                keypoints[KeypointID.FACE_LEFT_EYE_CENTRE],
                keypoints[KeypointID.FACE_LEFT_EYE_OUTER_CORNER],
                keypoints[KeypointID.FACE_NOSE_ROOT],
                keypoints[KeypointID.FACE_NOSE_RIGHT_BOTTOM],
                keypoints[KeypointID.FACE_NOSE_TIP],
                keypoints[KeypointID.FACE_NOSE_LEFT_BOTTOM],
                keypoints[KeypointID.FACE_NOSE_BOTTOM],
                keypoints[KeypointID.FACE_MOUTH_RIGHT_CORNER],
                keypoints[KeypointID.FACE_MOUTH_CENTER],
                keypoints[KeypointID.FACE_MOUTH_LEFT_CORNER],
                keypoints[KeypointID.FACE_MOUTH_UPPER_EDGE],
                keypoints[KeypointID.FACE_MOUTH_LOWER_EDGE],
                keypoints[KeypointID.FACE_RIGHT_EYEBROW_OUTER_END],
                keypoints[KeypointID.FACE_RIGHT_EYEBROW_INNER_END],
                keypoints[KeypointID.FACE_LEFT_EYEBROW_INNER_END],
                keypoints[KeypointID.FACE_LEFT_EYEBROW_OUTER_END],
                keypoints[KeypointID.FACE_RIGHT_EDGE],
                keypoints[KeypointID.FACE_CHIN_TIP],
                keypoints[KeypointID.FACE_LEFT_EDGE]
            ),
            null,
            null,
            null
        )
    }
}
