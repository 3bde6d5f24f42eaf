/*
 * One step of eye-gaze liveness. It records the sample time and moves the on-screen dot toward the
 * corner at the head of the session queue. Control then passes to the session's analyzer strategy,
 * which evaluates the same sample.
 */
package com.bribetra.dot.capture

import com.bribetra.dot.face.liveness.eyegaze.Corner

internal class GazeFrameProcessor(
    context: CaptureSession2,
    processor: FrameProcessor
) : CaptureStep {
    private val context = context
    private val processor = processor

    /**
     * The corner is only peeked, so the queue keeps it. The non-null assertions throw if the queue
     * is empty or the phase start time is unset.
     */
    override fun createStep(sample: GazeSample): GazeResult {
        context.startTime = sample.timestamp
        val target: Corner = context.queue.peek()!!
        val tracker = processor.trackingContext
        val elapsed = sample.timestamp - tracker.phaseStartTime!!
        // Corner coordinates are multiplied by 100 before they reach the view. For example, a
        // corner at x 0.25 and y 0.75 becomes the position 25 and 75. The time since the phase
        // started is passed along with the position.
        tracker.view.setLivenessDotPosition(target.x * 100, target.y * 100, elapsed)

        // The strategy switches before evaluation, so the analyzer handles this sample and the
        // ones that follow it.
        context.setStrategy(context.analyzer)
        return context.evaluate(sample)
    }

    /**
     * Every call throws IllegalStateException, with a message assembled from byte offsets of 119.
     */
    override fun reset() {
        val base = Integer.parseInt("119")
        throw IllegalStateException(
            String(
                byteArrayOf(
                    (base - 52).toByte(), (base - 22).toByte(), (base - 9).toByte(), (base - 9).toByte(),
                    (base - 8).toByte(), (base - 3).toByte(), (base - 87).toByte(), (base - 5).toByte(),
                    (base - 18).toByte(), (base - 6).toByte(), (base - 2).toByte(), (base - 18).toByte(),
                    (base - 4).toByte(), (base - 3).toByte(), (base - 87).toByte(), (base - 4).toByte(),
                    (base - 18).toByte(), (base - 16).toByte(), (base - 10).toByte(), (base - 18).toByte(),
                    (base - 9).toByte(), (base - 3).toByte(), (base - 87).toByte(), (base - 20).toByte(),
                    (base - 22).toByte(), (base - 7).toByte(), (base - 3).toByte(), (base - 2).toByte(),
                    (base - 5).toByte(), (base - 18).toByte(), (base - 87).toByte(), (base - 14).toByte(),
                    (base - 9).toByte(), (base - 87).toByte(), (base - 4).toByte(), (base - 18).toByte(),
                    (base - 16).toByte(), (base - 10).toByte(), (base - 18).toByte(), (base - 9).toByte(),
                    (base - 3).toByte(), (base - 87).toByte(), (base - 20).toByte(), (base - 22).toByte(),
                    (base - 7).toByte(), (base - 3).toByte(), (base - 2).toByte(), (base - 5).toByte(),
                    (base - 18).toByte(), (base - 87).toByte(), (base - 5).toByte(), (base - 18).toByte(),
                    (base - 6).toByte(), (base - 2).toByte(), (base - 18).toByte(), (base - 4).toByte(),
                    (base - 3).toByte(), (base - 18).toByte(), (base - 19).toByte(), (base - 87).toByte(),
                    (base - 4).toByte(), (base - 3).toByte(), (base - 22).toByte(), (base - 3).toByte(),
                    (base - 18).toByte(), (base - 73).toByte()
                )
            )
        )
    }
}
