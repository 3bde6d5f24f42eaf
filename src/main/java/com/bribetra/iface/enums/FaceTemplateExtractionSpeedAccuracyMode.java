package com.bribetra.iface.enums;

/**
 * Speed/accuracy trade-off of template extraction. The constant's name is the text passed to the native library.
 */
public enum FaceTemplateExtractionSpeedAccuracyMode {
    FAST;
}
