package com.bribetra.iface.enums;

/**
 * Parameters of a face or track handler. The constant's name is the text passed to the native library.
 */
public enum Parameter {
    FACEDET_CONFIDENCE_THRESHOLD,
    FACEDET_SPEED_ACCURACY_MODE,
    FACETMPLEXT_SPEED_ACCURACY_MODE,
    FACE_CROP_METHOD,
    FACE_DET_MAX_IMAGE_SIZE,
    MIN_BG_RATIO,
    TRACK_DEEP_TRACK,
    TRACK_DISCOVERY_FREQUENCE_MS,
    TRACK_MAX_OBJECT_SIZE,
    TRACK_MIN_DOT_POSITION_COUNT,
    TRACK_MIN_OBJECT_SIZE,
    TRACK_TRACKING_MODE;
}
