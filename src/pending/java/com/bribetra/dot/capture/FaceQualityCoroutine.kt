/*
 * Scores face quality by passing the capture options and the query's face-quality part to the
 * evaluator.
 */
package com.bribetra.dot.capture

import com.bribetra.dot.face.detection.FaceDetectionQuery

fun DetectionOwner.evaluateFaceQuality(imageSettings: CaptureOptions, detectionQuery: FaceDetectionQuery) =
    qualityEvaluator.evaluate(imageSettings, detectionQuery.faceQualityQuery)
