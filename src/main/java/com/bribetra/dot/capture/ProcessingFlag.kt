package com.bribetra.dot.capture

/**
 * Events of an eye-gaze liveness analysis that the fragment has to handle once each; the fragment
 * hands each handled flag back through LivenessCameraAnalyzer.addFlag.
 */
enum class ProcessingFlag {
    COMPLETE_ANALYSIS,
    SHOW_INSTRUCTION,
    SEQUENCE_STARTED,
    SEQUENCE_FINISHED,
    RESULT_READY,
}
