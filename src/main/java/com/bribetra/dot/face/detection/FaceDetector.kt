package com.bribetra.dot.face.detection

import com.bribetra.dot.face.commons.autocapture.DetectionPosition
import com.bribetra.dot.face.keypoints.FaceKeypoints
import com.bribetra.dot.face.quality.FaceAspects
import com.bribetra.dot.face.quality.FaceAttribute
import com.bribetra.dot.face.quality.FaceQuality
import com.bribetra.dot.face.similarity.Template
import com.bribetra.dot.image.BgrRawImage

/**
 * The body holds only the Face result type. Face is a data class, so equals, hashCode, copy and
 * toString cover all eight properties, the three nullable ones included; a null field equals only
 * null.
 */
interface FaceDetector {

    /**
     * Detected face.
     */
    data class Face(
        /**
         * Obtained confidence for detection.
         */
        val confidence: Double,
        /** The position of the detected face. */
        val position: DetectionPosition,
        /** Contains aspects measurements of the detected face. */
        val faceAspects: FaceAspects,
        /** Contains quality measurements of the detected face. */
        val faceQuality: FaceQuality,
        /** Contains locations of the specific face points. */
        val faceKeypoints: FaceKeypoints,
        /** Passive liveness evaluation score of [FaceAttribute]. */
        val passiveLivenessFaceAttribute: FaceAttribute?,
        /** Full frontal [BgrRawImage] of the detected face. */
        val fullFrontalBgrRawImage: BgrRawImage?,
        /** Template of the detected face. */
        val template: Template?,
    )
}
