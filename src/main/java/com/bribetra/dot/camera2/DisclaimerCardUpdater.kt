package com.bribetra.dot.camera2

/**
 * The camera's task side (primary source of [CameraConfig2]): runs camera tasks on the fragment's
 * executor and switches frame delivery of the analyzer on and off.
 */
internal class DisclaimerCardUpdater(
    private val executor: TaskExecutor,
    analyzer: FrameAnalyzer2,
) {
    val cameraControl = FrameDelivery(analyzer)

    fun submit(task: Runnable) {
        executor.submit(task)
    }

    /** Frames reach the session only between start() and stop(); others are closed unread. */
    class FrameDelivery(private val analyzer: FrameAnalyzer2) {
        fun start() {
            analyzer.enabled = true
        }

        fun stop() {
            analyzer.enabled = false
        }
    }
}
