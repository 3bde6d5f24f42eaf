package com.bribetra.dot.autocapture

/**
 * Document auto-capture statuses named by the validator identifiers; [ResourceMap] maps each to
 * its instruction texts.
 */
enum class StatusKey {
    SEARCHING,
    TOO_FAR,
    TOO_CLOSE,
    NOT_CENTERED,
    TOO_DARK,
    HOLD_STILL,
    TOO_BRIGHT,
    GLARE,
    BLURRY,
    MRZ_INVALID
}
