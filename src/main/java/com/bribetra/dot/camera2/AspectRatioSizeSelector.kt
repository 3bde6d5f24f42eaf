package com.bribetra.dot.camera2

import kotlin.math.abs

/**
 * Picks the largest size whose aspect ratio differs from [targetAspectRatio] by less than 0.01,
 * or the largest size overall when no size matches.
 */
internal class AspectRatioSizeSelector(private val targetAspectRatio: Float) : ResultBuilder {

    override fun process(sizes: ArrayList<PreviewSize>): PreviewSize {
        var bestRatioCandidate: PreviewSize? = null
        var largestCandidate: PreviewSize? = null

        var bestRatioPixels = 0
        var largestPixels = 0

        for (size in sizes) {
            val pixels = size.size.width * size.size.height
            if (pixels > largestPixels) {
                largestPixels = pixels
                largestCandidate = size
            }

            val ratio = size.longerSide().toFloat() / size.shorterSide()
            if (abs(ratio - targetAspectRatio) < 0.01f && pixels > bestRatioPixels) {
                bestRatioPixels = pixels
                bestRatioCandidate = size
            }
        }

        return bestRatioCandidate ?: largestCandidate!!
    }
}
