package com.bribetra.dot.face.liveness.eyegaze;

/**
 * OK is the only state that reports no problem. Every other constant names one reason processing
 * could not go on.
 */
public enum EyeGazeLivenessState {
    /**
     * Processing is OK.
     */
    OK,

    /**
     * There is no face in captured image.
     */
    NO_FACE,

    /**
     * Face was lost during liveness processing.
     */
    LOST_FACE,

    /**
     * Captured face is of a low quality.
     */
    LOW_QUALITY_FACE,

    /**
     * Face is too close.
     */
    FACE_TOO_CLOSE,

    /**
     * Face is too far from the camera.
     */
    FACE_TOO_FAR
}
