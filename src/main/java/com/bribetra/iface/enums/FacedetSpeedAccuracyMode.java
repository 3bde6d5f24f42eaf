package com.bribetra.iface.enums;

/**
 * Speed/accuracy trade-off of face detection. The constant's name is the text passed to the native library.
 */
public enum FacedetSpeedAccuracyMode {
    FAST,
    BALANCED;
}
