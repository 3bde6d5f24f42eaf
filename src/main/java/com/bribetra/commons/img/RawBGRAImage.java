/*
 * Raw image that reports four channels per pixel; storage, dimensions and the size check come from
 * RawImage.
 */
package com.bribetra.commons.img;

public class RawBGRAImage extends RawImage {

    // -- Life-cycle
    public RawBGRAImage(byte[] raw, int width, int height) {
        super(raw, width, height);
    }

    // -- Properties
    @Override
    public final int getChannels() {
        return 4;
    }
}
