package com.bribetra.dot.capture

import kotlinx.coroutines.CoroutineScope

/**
 * Body of a suspending lambda inside [FaceCaptureSession] that encodes the
 * image of the session's current result frame. The session is captured via
 * the constructor.
 */
internal class TrackImageLambda(val session: FaceCaptureSession) {
    operator fun invoke(scope: CoroutineScope) =
        session.imageSource.encode(session.trackingResult.resultFrame!!.image)
}
