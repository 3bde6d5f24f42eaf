package com.bribetra.dot.capture2

import com.bribetra.dot.capture.CaptureController2
import com.bribetra.dot.image.BgrRawImage


class BestFrameSelector<IMAGE, DETECTOR_RESULT, DETECTION, RESULT>(val imageSink: CaptureController2) : ImageFrame<IMAGE> {

    var bestScore: Double? = null

    /**
     * Accepts a frame only if its labels lack excludedLabel and its score is at least 0.195.
     */
    override fun offer(ticket: IMAGE, labels: List<String>, score: Double) {
        val offset = Integer.parseInt("10")
        val excludedLabel = String(
            byteArrayOf(
                (offset + 60).toByte(), (offset + 55).toByte(), (offset + 57).toByte(), (offset + 59).toByte(),
                (offset + 85).toByte(), (offset + 68).toByte(), (offset + 69).toByte(), (offset + 74).toByte(),
                (offset + 85).toByte(), (offset + 58).toByte(), (offset + 59).toByte(), (offset + 74).toByte(),
                (offset + 59).toByte(), (offset + 57).toByte(), (offset + 74).toByte(), (offset + 59).toByte(),
                (offset + 58).toByte()
            )
        )
        if (!labels.contains(excludedLabel) && !(score < 0.195)) {
            // Keeps the frame whose score is closest to 0.2
            if (imageSink.lastImage != null) {
                // Keeps the score nearest 0.2, for example 0.21 replaces 0.25. On a tie the
                // earlier frame stays. This relies on bestScore being set whenever lastImage is.
                if (!(Math.abs(score - 0.2) < Math.abs(bestScore!! - 0.2))) return
            }

            imageSink.lastImage = ticket as BgrRawImage?
            bestScore = score
        }
    }
}
