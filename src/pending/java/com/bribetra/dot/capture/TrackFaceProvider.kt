/*
 * Picks the last face from a face-type track and converts it, using the given query, into a
 * detection pair holding the converted face and its attributes.
 */
package com.bribetra.dot.capture

import com.bribetra.dot.face.detection.FaceDetectionQuery
import com.bribetra.dot.image.ImageSize
import com.bribetra.iface.Track
import com.bribetra.iface.enums.TrackDetectionSelection
import com.bribetra.iface.enums.TrackType

/**
 * Converts the last face of a face [Track] into a [FaceDetectionPair].
 */
class TrackFaceProvider(
    val track: Track,
    val query: FaceDetectionQuery,
    val scorer: FaceDetectionAdapter,
) {

    fun selectFace(frame: ImageSize): FaceDetectionPair {
        // Non-face tracks, and face tracks with no last face, yield an empty pair instead of
        // failing.
        if (!(track.type == TrackType.FACE)) {
            return FaceDetectionPair()
        }
        val d = track.getFace(TrackDetectionSelection.LAST) ?: return FaceDetectionPair()
        // The same attribute wrapper is passed to convertFace and kept in the returned pair.
        val attr = FaceAttributes(d)
        return FaceDetectionPair(
            scorer.convertFace(frame, attr, query),
            attr,
        )
    }

}
