/*
 * Names two auto-capture phases: before candidate selection and during candidate selection.
 */
package com.bribetra.dot.face.commons.autocapture

enum class Phase {
    PRE_CANDIDATE_SELECTION,
    CANDIDATE_SELECTION
}
