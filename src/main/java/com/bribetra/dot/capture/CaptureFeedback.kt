package com.bribetra.dot.capture

/**
 * Feedback of a face capture that the user can act on; the validator identifiers of a face
 * detection are these names. MessageResourceMap gives each its text.
 */
enum class CaptureFeedback {
    MULTIPLE_FACES,
    MOVE_BACKWARDS,
    MOVE_FORWARDS,
    TOO_FAR_FROM_CENTER,
    TOO_FAR_FROM_TOP,
}
