/*
 * Converts a face detection made on the analyzer's scaled image back into the coordinates of the
 * original frame. process runs the frame through the FaceImageAnalyzer. When a face is found, it
 * remaps the face's center, its size ratio and all 23 keypoints from the scaled-image size to the
 * source-frame size. It returns a FaceFrameRequest with the original image plus the analyzer's
 * results and metadata.
 */
package com.bribetra.dot.capture

import com.bribetra.dot.capture2.CaptureCallbackAdapter
import com.bribetra.dot.core.geometry.PointDouble
import com.bribetra.dot.face.commons.autocapture.DetectionPosition
import com.bribetra.dot.face.detection.FaceDetector
import com.bribetra.dot.face.keypoints.FaceKeypoints
import com.bribetra.dot.image.minSide

class FaceKeypointProcessor(val stream: FaceImageAnalyzer) : DetectionPipeline {

    val helper = CaptureCallbackAdapter()

    override fun close() {
        stream.faceExtractor.close()
    }

    override fun process(frame: TimedFrame): FaceFrameRequest {
        // All detection comes from the analyzer's output; the source frame is used only for its
        // image and size.
        val scaledFrame = stream.process(frame)

        val scaledImage = scaledFrame.image

        val bounds2 = frame.image

        // A null face means nothing was detected, and the request is then built with no face.
        val faceBounds = scaledFrame.settings.face
        val face: FaceDetector.Face?

        if (faceBounds != null) {
            val centerPosition = faceBounds.detectionPosition

            val frameSize = bounds2.size

            val frameSizeFront = scaledImage.size

            // Maps the detection found in the scaled image back into the coordinates of the source frame
            val doubleValue = frameSizeFront.width.toDouble()
            val doubleValue2 = frameSize.width.toDouble()

            // The scaled image is treated as a centered region that spans ratio s/f of the frame
            // width: a normalized x is shrunk by that ratio and then shifted by half the leftover.
            // For example, s=200 and f=400 give 0.5, so x=0 maps to 0.25, x=0.5 stays 0.5 and x=1
            // maps to 0.75; equal widths leave x unchanged.
            val centerXPrime = centerPosition.center.x * doubleValue / doubleValue2 + (1 - doubleValue / doubleValue2) / 2

            val doubleValue3 = frameSizeFront.height.toDouble()
            val doubleValue4 = frameSize.height.toDouble()

            // Same mapping on the vertical axis, using heights.
            val centerYPrime = centerPosition.center.y * doubleValue3 / doubleValue4 + (1 - doubleValue3 / doubleValue4) / 2

            val newCenterPosition = PointDouble(centerXPrime, centerYPrime)
            // The face size is relative to the shorter side, so it is rescaled by the ratio of
            // shorter sides; 0.6 with sides 200 and 400 becomes 0.3.
            val newSizeRatio = centerPosition.sizeToMinSideRatio * frameSizeFront.minSide / frameSize.minSide

            val detectionPosition = DetectionPosition(newCenterPosition, newSizeRatio)

            val originalKeypoints = faceBounds.keypoints

            // Each keypoint goes through KeypointScaler with the frame size first and the scaled
            // size second, keeping components 1 to 23 in constructor order.
            val faceKeypoints = FaceKeypoints(
                KeypointScaler.scaleKeypoint(originalKeypoints.component1(), frameSize, frameSizeFront),
                KeypointScaler.scaleKeypoint(originalKeypoints.component2(), frameSize, frameSizeFront),
                KeypointScaler.scaleKeypoint(originalKeypoints.component3(), frameSize, frameSizeFront),
                KeypointScaler.scaleKeypoint(originalKeypoints.component4(), frameSize, frameSizeFront),
                KeypointScaler.scaleKeypoint(originalKeypoints.component5(), frameSize, frameSizeFront),
                KeypointScaler.scaleKeypoint(originalKeypoints.component6(), frameSize, frameSizeFront),
                KeypointScaler.scaleKeypoint(originalKeypoints.component7(), frameSize, frameSizeFront),
                KeypointScaler.scaleKeypoint(originalKeypoints.component8(), frameSize, frameSizeFront),
                KeypointScaler.scaleKeypoint(originalKeypoints.component9(), frameSize, frameSizeFront),
                KeypointScaler.scaleKeypoint(originalKeypoints.component10(), frameSize, frameSizeFront),
                KeypointScaler.scaleKeypoint(originalKeypoints.component11(), frameSize, frameSizeFront),
                KeypointScaler.scaleKeypoint(originalKeypoints.component12(), frameSize, frameSizeFront),
                KeypointScaler.scaleKeypoint(originalKeypoints.component13(), frameSize, frameSizeFront),
                KeypointScaler.scaleKeypoint(originalKeypoints.component14(), frameSize, frameSizeFront),
                KeypointScaler.scaleKeypoint(originalKeypoints.component15(), frameSize, frameSizeFront),
                KeypointScaler.scaleKeypoint(originalKeypoints.component16(), frameSize, frameSizeFront),
                KeypointScaler.scaleKeypoint(originalKeypoints.component17(), frameSize, frameSizeFront),
                KeypointScaler.scaleKeypoint(originalKeypoints.component18(), frameSize, frameSizeFront),
                KeypointScaler.scaleKeypoint(originalKeypoints.component19(), frameSize, frameSizeFront),
                KeypointScaler.scaleKeypoint(originalKeypoints.component20(), frameSize, frameSizeFront),
                KeypointScaler.scaleKeypoint(originalKeypoints.component21(), frameSize, frameSizeFront),
                KeypointScaler.scaleKeypoint(originalKeypoints.component22(), frameSize, frameSizeFront),
                KeypointScaler.scaleKeypoint(originalKeypoints.component23(), frameSize, frameSizeFront)
            )

            // copy keeps every other field of the detected face and replaces only the position and
            // keypoints.
            face = faceBounds.copy(detectionPosition = detectionPosition, keypoints = faceKeypoints)
        } else {
            face = null
        }

        // The FaceFrame takes the source frame's size so it matches the remapped geometry; tilt
        // angles pass through unchanged.
        val faceFrame = FaceFrame(bounds2.size, face, scaledFrame.settings.tiltAngles)

        return FaceFrameRequest(bounds2, faceFrame, scaledFrame.results, scaledFrame.metadata)
    }

}
