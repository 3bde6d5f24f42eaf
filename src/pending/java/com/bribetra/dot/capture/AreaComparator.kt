package com.bribetra.dot.capture

/** True when the left request has a higher weighted score than the right one. */
internal val AREA_RATIO_COMPARATOR: (FaceFrameRequest, FaceFrameRequest) -> Boolean =
    { left, right ->
        val leftQuality = FaceCaptureFactory.defaultWeightedScorer.computeWeightedScore(left.query!!)
        val rightQuality = FaceCaptureFactory.defaultWeightedScorer.computeWeightedScore(right.query!!)
        leftQuality > rightQuality
    }
