package com.bribetra.dot.capture

import com.bribetra.dot.face.autocapture.FaceAutoCaptureDetection
import com.bribetra.dot.face.liveness.eyegaze.EyeGazeLivenessResult

/**
 * Any of the three results may be null; flags are the events the fragment has still to handle.
 */
data class AutoCaptureResult(val autoCaptureDetection: FaceAutoCaptureDetection?, val state: CaptureState?, val eyeGazeResult: EyeGazeLivenessResult?, val flags: Set<ProcessingFlag>)
