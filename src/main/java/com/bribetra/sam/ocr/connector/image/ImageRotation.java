/*
 * Lists four rotations whose value counts clockwise quarter turns and equals each constant's
 * ordinal, so CLOCKWISE_270 is 3.
 */
package com.bribetra.sam.ocr.connector.image;

public enum ImageRotation {
    NO_ROTATION(0),
    CLOCKWISE_90(1),
    CLOCKWISE_180(2),
    CLOCKWISE_270(3);

    private ImageRotation(int value) {
        this.value = value;
    }

    public final int value;
}
