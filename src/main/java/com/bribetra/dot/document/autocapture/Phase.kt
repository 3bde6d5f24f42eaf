/*
 * Auto-capture phases, in the order pre-selection, then candidate selection.
 */
package com.bribetra.dot.document.autocapture

public enum class Phase {
    PRE_CANDIDATE_SELECTION,
    CANDIDATE_SELECTION,
}
