/*
 * Lists the seven DOT Face module identifiers as plain enum constants.
 */
package com.bribetra.dot.face.modules;

/**
 * DOT Face module ID
 */
public enum DotFaceModuleId {
    BACKGROUND_UNIFORMITY,
    DETECTION_BALANCED,
    DETECTION_FAST,
    EXPRESSION_NEUTRAL,
    EYE_GAZE_LIVENESS,
    PASSIVE_LIVENESS,
    VERIFICATION
}
