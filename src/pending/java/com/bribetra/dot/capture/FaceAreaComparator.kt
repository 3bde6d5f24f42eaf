/*
 * Returns true when the first request's face position size exceeds the second's; both requests
 * must carry a non-null face.
 */
package com.bribetra.dot.capture

internal class FaceAreaComparator : (FaceFrameRequest, FaceFrameRequest) -> Boolean {

    override fun invoke(a: FaceFrameRequest, b: FaceFrameRequest): Boolean {
        val aFaceFrame = a.settings.face!!
        val bFaceFrame = b.settings.face!!
        return aFaceFrame.position.size > bFaceFrame.position.size
    }

}
