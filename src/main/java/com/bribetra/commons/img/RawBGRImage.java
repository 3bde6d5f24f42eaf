package com.bribetra.commons.img;

/**
 * Raw image with pixels in the BGR layout.
 */
public class RawBGRImage extends RawImage {

    // -- Life-cycle
    public RawBGRImage(byte[] raw, int width, int height) {
        super(raw, width, height);
    }

    // -- Properties
    @Override
    public final int getChannels() {
        return 3;
    }
}
