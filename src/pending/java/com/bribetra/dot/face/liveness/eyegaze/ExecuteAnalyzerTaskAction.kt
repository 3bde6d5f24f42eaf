/*
 * When invoked, queues a face capture task on the analyzer's own executor; the fragment's analyzer
 * must be a LivenessCameraAnalyzer.
 */
package com.bribetra.dot.face.liveness.eyegaze

import com.bribetra.dot.capture.LivenessCameraAnalyzer
import facecapture.FaceCaptureTask

internal class ExecuteAnalyzerTaskAction(private val fragment: EyeGazeLivenessFragment) : () -> Unit {
    override fun invoke() {
        val analyzer = fragment.analyzer as LivenessCameraAnalyzer
        analyzer.executor.execute(FaceCaptureTask(analyzer, 0))
    }
}
