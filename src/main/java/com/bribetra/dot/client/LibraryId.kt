package com.bribetra.dot.client

/**
 * Identifies a library of the SDK (what a licence activates) and the capture component a camera
 * configuration is made for.
 */
enum class LibraryId {
    DOCUMENT,
    DOCUMENT_CAPTURE,
    DOT_LIVE_FACE,
    FACE,
    FACE_CAPTURE,
    FACE_DETECTION,
    FACE_LIVENESS,
    MAGNIFEYE,
}
