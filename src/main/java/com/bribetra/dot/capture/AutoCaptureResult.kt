package com.bribetra.dot.capture

import com.bribetra.dot.face.autocapture.FaceAutoCaptureDetection
import com.bribetra.dot.face.liveness.eyegaze.EyeGazeLivenessResult

/**
 * Any of the three results may be null; the out projection lets faceIds take a Set of any element
 * type.
 */
data class AutoCaptureResult(val autoCaptureDetection: FaceAutoCaptureDetection?, val state: CaptureState?, val eyeGazeResult: EyeGazeLivenessResult?, val flags: Set<ProcessingFlag>)
