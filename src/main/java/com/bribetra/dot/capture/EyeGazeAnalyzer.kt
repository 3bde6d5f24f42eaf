package com.bribetra.dot.capture

import com.bribetra.dot.camera2.CaptureListener
import java.util.concurrent.Executor

/**
 * Frame analysis of an eye-gaze liveness fragment: it takes the camera session's events, runs its
 * work on [executor], can be reset to start over and is closed with the fragment.
 */
interface EyeGazeAnalyzer : CaptureListener {
    val executor: Executor

    fun reset()

    fun close()
}
