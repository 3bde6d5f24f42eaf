package com.bribetra.iface.enums;

/**
 * Tracking mode of a track handler. The constant's name is the text passed to the native library.
 */
public enum TrackTrackingMode {
    LIVENESS_DOT;
}
