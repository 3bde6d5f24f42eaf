/*
 * Decides whether the first frame request outranks the second by the weighted score that the
 * shared default settings compute from each request's query. A request without a query throws
 * NullPointerException, and equal scores give false.
 */
package com.bribetra.dot.capture

// Tells whether the first frame scores higher than the second one.
internal class FaceSizeComparator : (FaceFrameRequest, FaceFrameRequest) -> Boolean {
    override fun invoke(first: FaceFrameRequest, second: FaceFrameRequest): Boolean {
        val firstQuery = first.query ?: throw NullPointerException()
        val firstScore = FaceCaptureFactory.lazyDefaults.value
            .computeWeightedScore(firstQuery)
        val secondQuery = second.query ?: throw NullPointerException()
        val secondScore = FaceCaptureFactory.lazyDefaults.value
            .computeWeightedScore(secondQuery)

        return firstScore > secondScore
    }
}
