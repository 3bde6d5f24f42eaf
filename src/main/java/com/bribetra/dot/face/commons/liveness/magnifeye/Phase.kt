package com.bribetra.dot.face.commons.liveness.magnifeye

/**
 * The different phases of MagnifEye processing.
 */
public enum class Phase {
    /**
     * Ordinals follow declaration order: the distant phases, then MIDDLE, then the close-up
     * phases.
     */
    DISTANT_PRE_CANDIDATE_SELECTION,

    DISTANT_CANDIDATE_SELECTION,

    MIDDLE,

    CLOSE_UP_PRE_CANDIDATE_SELECTION,

    CLOSE_UP_CANDIDATE_SELECTION;
}
