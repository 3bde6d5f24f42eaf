/*
 * Contract for a CameraX analyzer that also takes camera2 capture results and tilt angles, and can
 * be told to react once starting finishes.
 */
package com.bribetra.dot.camera

import android.hardware.camera2.TotalCaptureResult
import androidx.camera.core.ImageAnalysis
import com.bribetra.dot.core.geometry.TiltAngles
import java.util.concurrent.Executor

interface ImageAnalyzer : ImageAnalysis.Analyzer {

    val executor: Executor

    fun onCaptureResult(totalCaptureResult: TotalCaptureResult)

    fun scheduleOnStartingFinished()

    fun setTiltAngles(tiltAngles: TiltAngles)
}
