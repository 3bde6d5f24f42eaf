package com.bribetra.iface.enums;

/**
 * How a face is cropped. The constant's name is the text passed to the native library.
 */
public enum FaceCropMethodValue {
    FULL_FRONTAL;
}
